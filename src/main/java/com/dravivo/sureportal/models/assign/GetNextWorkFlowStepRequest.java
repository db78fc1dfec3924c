package com.dravivo.sureportal.models.assign;

/**
 * Body of GetNextWorkFlowStep: the document whose next workflow steps are listed.
 */
public class GetNextWorkFlowStepRequest {
    private String documentID;

    public GetNextWorkFlowStepRequest(String documentID) {
        this.documentID = documentID;
    }
}
