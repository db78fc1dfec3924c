/*
 * Carries a registration as a set of string fields plus a list of StationeryInfoRequest entries,
 * each reachable through a plain getter and setter pair. No field is checked or given a default,
 * so any field never set stays null, the list included. The object is filled through setters and
 * read back as a whole, and no method depends on another having been called first.
 */
package com.dravivo.sureportal.models.stationery;

import java.util.List;

public class InsertRegistrationRequest {
    private String ID;
    private String Author;
    private String Region;
    private String VPPType;
    private String Title;
    private String OrgChart;
    private String Reason;
    private String Temp;
    private String Workflow;
    private String WorkflowID;
    private String WFComment;

    /**
     * This field is public as well as exposed through the getter and setter, so code may assign it
     * directly. Both routes read and write the same field.
     */
    public List<StationeryInfoRequest> StationeryInfo;
    public String getAuthor() {
        return Author;
    }

    public String getID() {
        return ID;
    }

    public String getOrgChart() {
        return OrgChart;
    }

    public String getReason() {
        return Reason;
    }

    public String getRegion() {
        return Region;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<StationeryInfoRequest> getStationeryInfo() {
        return StationeryInfo;
    }

    public String getTemp() {
        return Temp;
    }

    public String getTitle() {
        return Title;
    }

    public String getVPPType() {
        return VPPType;
    }

    public String getWFComment() {
        return WFComment;
    }

    public String getWorkflow() {
        return Workflow;
    }

    public String getWorkflowID() {
        return WorkflowID;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setOrgChart(String orgChart) {
        OrgChart = orgChart;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setRegion(String region) {
        Region = region;
    }

    public void setStationeryInfo(List<StationeryInfoRequest> stationeryInfo) {
        StationeryInfo = stationeryInfo;
    }

    public void setTemp(String temp) {
        Temp = temp;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setVPPType(String VPPType) {
        this.VPPType = VPPType;
    }

    public void setWFComment(String WFComment) {
        this.WFComment = WFComment;
    }

    public void setWorkflow(String workflow) {
        Workflow = workflow;
    }

    public void setWorkflowID(String workflowID) {
        WorkflowID = workflowID;
    }
}
