/*
 * Request holding a document id, a workflow step id, a content string, a sign id and a CA password
 * for an approval. The constructor sets all five values, and getters and setters expose each one.
 */
package com.dravivo.sureportal.models.assign;

public class ApproveCADocumentRequest {

    private String documentID;
    private String workFlowStepID;
    private String contentObj;
    private String signID;
    private String passwordCA;

    /**
     * All five arguments are Strings and are stored in declared order without validation. Swapping
     * two of them still compiles but mislabels the values sent.
     */
    public ApproveCADocumentRequest(String documentID, String workFlowStepID, String contentObj, String signID, String passwordCA) {
        this.documentID = documentID;
        this.workFlowStepID = workFlowStepID;
        this.contentObj = contentObj;
        this.signID = signID;
        this.passwordCA = passwordCA;
    }

    public String getContentObj() {
        return contentObj;
    }

    public String getDocumentID() {
        return documentID;
    }

    public String getPasswordCA() {
        return passwordCA;
    }

    public String getSignID() {
        return signID;
    }

    public String getWorkFlowStepID() {
        return workFlowStepID;
    }

    public void setContentObj(String contentObj) {
        this.contentObj = contentObj;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public void setPasswordCA(String passwordCA) {
        this.passwordCA = passwordCA;
    }

    public void setSignID(String signID) {
        this.signID = signID;
    }

    public void setWorkFlowStepID(String workFlowStepID) {
        this.workFlowStepID = workFlowStepID;
    }
}
