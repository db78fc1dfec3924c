/*
 * Gathers the header fields of a stationery registration update together with its list of
 * StationeryInfoRequest lines. The header fields are title, ID, Temp, workflow, org chart, region,
 * workflow ID, VPPType, author and reason. Every header value is a String that starts as null.
 * There is no declared constructor, so each field is filled one by one through its setter before
 * the object is used.
 */
package com.dravivo.sureportal.models.stationery;

import java.util.List;

public class UpdateRegistrationRequest {

    private String Title;
    private String ID;
    private String Temp;
    private String Workflow;
    private String OrgChart;
    private String Region;
    private String WorkflowID;
    private String VPPType;
    private String Author;
    private String Reason;
    /**
     * This field is public and is also reachable through getStationeryInfo and setStationeryInfo,
     * so code can assign it directly without the setter. It is null until set.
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

    public String getWorkflow() {
        return Workflow;
    }

    public String getWorkflowID() {
        return WorkflowID;
    }

    public void setAuthor(String Author) {
        this.Author = Author;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setOrgChart(String OrgChart) {
        this.OrgChart = OrgChart;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public void setRegion(String Region) {
        this.Region = Region;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this request.
     */
    public void setStationeryInfo(List<StationeryInfoRequest> StationeryInfo) {
        this.StationeryInfo = StationeryInfo;
    }

    public void setTemp(String Temp) {
        this.Temp = Temp;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setVPPType(String VPPType) {
        this.VPPType = VPPType;
    }

    public void setWorkflow(String Workflow) {
        this.Workflow = Workflow;
    }

    public void setWorkflowID(String WorkflowID) {
        this.WorkflowID = WorkflowID;
    }

}
