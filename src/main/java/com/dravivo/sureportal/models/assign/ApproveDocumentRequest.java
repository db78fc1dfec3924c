/*
 * Approval request with a document id, a workflow step id and a content string, plus an optional
 * next workflow step. The three-argument constructor leaves nextWFStep null and the four-argument
 * one sets it. No getter or setter exposes nextWFStep.
 */
package com.dravivo.sureportal.models.assign;

public class ApproveDocumentRequest {

    private String documentID;
    private String workFlowStepID;
    private String contentObj;

    public ApproveDocumentRequest(String documentID, String workFlowStepID, String contentObj) {
        this.documentID = documentID;
        this.workFlowStepID = workFlowStepID;
        this.contentObj = contentObj;
    }

    public String getContentObj() {
        return contentObj;
    }

    public String getDocumentID() {
        return documentID;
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

    public void setWorkFlowStepID(String workFlowStepID) {
        this.workFlowStepID = workFlowStepID;
    }

    /**
     * Assigned only by the four-argument constructor; it stays null otherwise.
     */
    private NextWorkFlowStepModel nextWFStep;

    public ApproveDocumentRequest(String documentID, String workFlowStepID, String contentObj, NextWorkFlowStepModel nextWFStep) {
        this.documentID = documentID;
        this.workFlowStepID = workFlowStepID;
        this.contentObj = contentObj;
        this.nextWFStep = nextWFStep;
    }
}
