/*
 * Bundles six string parameters for a child tracking-document request: view type, parent ID,
 * department ID, status, name and avatar. An instance is either built empty and filled through
 * setters, or built in one step through the six-argument constructor.
 */
package com.dravivo.sureportal.models.document;

public class GetListChildTrackingDocumentRequestModel {
    private String viewType;
    private String parentID;
    private String deptID;
    private String status;
    private String name;
    private String avatar;

    /**
     * Leaves all six fields null until the setters assign them.
     */
    public GetListChildTrackingDocumentRequestModel() {

    }

    public String getAvatar() {
        return avatar;
    }

    public String getDeptID() {
        return deptID;
    }

    public String getName() {
        return name;
    }

    public String getParentID() {
        return parentID;
    }

    public String getStatus() {
        return status;
    }

    public String getViewType() {
        return viewType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    /**
     * Every argument is a String matched by position, so swapping two of them, such as parentID
     * and deptID, still compiles but stores each value in the other's field.
     */
    public GetListChildTrackingDocumentRequestModel(String viewType, String parentID, String deptID, String status, String name, String avatar) {
        this.viewType = viewType;
        this.parentID = parentID;
        this.deptID = deptID;
        this.status = status;
        this.name = name;
        this.avatar = avatar;
    }
}
