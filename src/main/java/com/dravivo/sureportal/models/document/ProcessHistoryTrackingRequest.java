/*
 * Carries a department ID and a tracking document ID as one request pair; the only constructor
 * sets both without checking either value, and each can be replaced later through its setter.
 */
package com.dravivo.sureportal.models.document;

public class ProcessHistoryTrackingRequest {
    private String deptID;
    private String trackingDocumentID;

    public ProcessHistoryTrackingRequest(String deptID,String trackingDocumentID){
        this.deptID = deptID;
        this.trackingDocumentID = trackingDocumentID;
    }

    public String getDeptID() {
        return deptID;
    }

    public String getTrackingDocumentID() {
        return trackingDocumentID;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }

    public void setTrackingDocumentID(String trackingDocumentID) {
        this.trackingDocumentID = trackingDocumentID;
    }
}
