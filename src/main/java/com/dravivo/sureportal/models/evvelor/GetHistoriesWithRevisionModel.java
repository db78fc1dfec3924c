/*
 * Carries the same eleven fields, with the same names and types, as GetHistoriesModel, but is a
 * separate class. An instance of one cannot be passed where the other is expected, and a change to
 * one class does not carry over to the other. Values go in and out unchanged, with Strings null
 * and the two ints 0 until set.
 */
package com.dravivo.sureportal.models.evvelor;

public class GetHistoriesWithRevisionModel {

    private int Action;
    private String AuthorAuthorId;
    private String AuthorCreated;
    private String AuthorFullName;
    private String DocumentId;
    private String Id;
    private String Log;
    private String Reason;
    /**
     * Revision is a plain int with no range check, so it can hold 0 or a negative value.
     */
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
