/*
 * Holds one history entry for a document: an integer action code, the author's id, creation text
 * and full name, the document and entry ids, log text, a reason, an integer revision and workflow
 * step and task ids. Each field is read and written only through its own getter and setter, with
 * no checks or conversion, so whatever a caller sets comes back unchanged. The String fields stay
 * null and the two int fields stay 0 until they are set.
 */
package com.dravivo.sureportal.models.evvelor;

public class GetHistoriesModel {
    /**
     * Action is a plain int code; nothing in this class gives its values a meaning or limits their
     * range.
     */
    private int Action;
    private String AuthorAuthorId;
    /**
     * AuthorCreated is kept as text and never parsed into a date, so its format is whatever the
     * setter received.
     */
    private String AuthorCreated;
    private String AuthorFullName;
    private String DocumentId;
    private String Id;
    private String Log;
    private String Reason;
    private int Revision;
    private String WorkflowStepId;
    private String WorkflowTaskId;

    public int getAction() {
        return Action;
    }

    public String getAuthorAuthorId() {
        return AuthorAuthorId;
    }

    public String getAuthorCreated() {
        return AuthorCreated;
    }

    public String getAuthorFullName() {
        return AuthorFullName;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public String getId() {
        return Id;
    }

    public String getLog() {
        return Log;
    }

    public String getReason() {
        return Reason;
    }

    public int getRevision() {
        return Revision;
    }

    public String getWorkflowStepId() {
        return WorkflowStepId;
    }

    public String getWorkflowTaskId() {
        return WorkflowTaskId;
    }

    public void setAction(int action) {
        Action = action;
    }

    public void setAuthorAuthorId(String authorAuthorId) {
        AuthorAuthorId = authorAuthorId;
    }

    public void setAuthorCreated(String authorCreated) {
        AuthorCreated = authorCreated;
    }

    public void setAuthorFullName(String authorFullName) {
        AuthorFullName = authorFullName;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setLog(String log) {
        Log = log;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setRevision(int revision) {
        Revision = revision;
    }

    public void setWorkflowStepId(String workflowStepId) {
        WorkflowStepId = workflowStepId;
    }

    public void setWorkflowTaskId(String workflowTaskId) {
        WorkflowTaskId = workflowTaskId;
    }
}
