/*
 * Carries the eight values of a tracking lookup for one document. All of them are passed to the
 * single constructor, and the getters and setters read or replace single fields unchecked. The two
 * screen levels are ints while status is a String, so a numeric status has to be formatted as text
 * by the caller before it is passed in.
 */
package com.dravivo.sureportal.models.document;

public class TrackingDocumentRequestModel {
    /**
     * levelScreenSend : 1
     * levelScreenReceiver : 1
     * viewType :
     * documentID : 10dac2b0-d148-4983-8f97-027d26025505
     * deptID : 314cd01d-2d19-4a04-8548-b48f1e92ecff
     * status : 0
     * linkAvatar :
     * jobTitle :
     */

    private int levelScreenSend;
    private int levelScreenReceiver;
    private String viewType;
    private String documentID;
    private String deptID;
    /**
     * Kept as text even though the sample value is a number, so a caller holding an int must
     * convert it, for example with String.valueOf(0), to get "0".
     */
    private String status;
    private String linkAvatar;
    private String jobTitle;

    /**
     * The parameters are assigned in declaration order. Because six adjacent parameters are
     * Strings, swapping for example documentID and deptID still compiles, and the mistake shows
     * only in the values that end up in the fields.
     */
    public TrackingDocumentRequestModel(int levelScreenSend, int levelScreenReceiver, String viewType, String documentID, String deptID, String status, String linkAvatar, String jobTitle) {
        this.levelScreenSend = levelScreenSend;
        this.levelScreenReceiver = levelScreenReceiver;
        this.viewType = viewType;
        this.documentID = documentID;
        this.deptID = deptID;
        this.status = status;
        this.linkAvatar = linkAvatar;
        this.jobTitle = jobTitle;
    }

    public String getDeptID() {
        return deptID;
    }

    public String getDocumentID() {
        return documentID;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public int getLevelScreenReceiver() {
        return levelScreenReceiver;
    }

    public int getLevelScreenSend() {
        return levelScreenSend;
    }

    public String getLinkAvatar() {
        return linkAvatar;
    }

    public String getStatus() {
        return status;
    }

    public String getViewType() {
        return viewType;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLevelScreenReceiver(int levelScreenReceiver) {
        this.levelScreenReceiver = levelScreenReceiver;
    }

    public void setLevelScreenSend(int levelScreenSend) {
        this.levelScreenSend = levelScreenSend;
    }

    public void setLinkAvatar(String linkAvatar) {
        this.linkAvatar = linkAvatar;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }
}
