/*
 * Holds a short summary of an assigned item: its ID and the assignee's name, picture, login, job
 * title and completion value. The only constructor sets the ID, name and picture, so the other
 * three fields stay null until their setters run.
 */
package com.dravivo.sureportal.models.document;

public class RecentChildsModel {
    private Object AssignToJobTitle;
    private Object AssignToLoginName;
    private String AssignToName;
    private String AssignToPicture;
    private String ID;
    /**
     * Typed Object, unlike the int PercentFinish in ProcessHistoryTrackingModel, so it can be null
     * and needs a type check before numeric use.
     */
    private Object PercentFinish;

    public Object getAssignToJobTitle() {
        return AssignToJobTitle;
    }

    public Object getAssignToLoginName() {
        return AssignToLoginName;
    }

    public String getAssignToName() {
        return AssignToName;
    }

    public String getAssignToPicture() {
        return AssignToPicture;
    }

    public String getID() {
        return ID;
    }

    public Object getPercentFinish() {
        return PercentFinish;
    }

    public void setAssignToJobTitle(Object assignToJobTitle) {
        AssignToJobTitle = assignToJobTitle;
    }

    public void setAssignToLoginName(Object assignToLoginName) {
        AssignToLoginName = assignToLoginName;
    }

    public void setAssignToName(String assignToName) {
        AssignToName = assignToName;
    }

    public void setAssignToPicture(String assignToPicture) {
        AssignToPicture = assignToPicture;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setPercentFinish(Object percentFinish) {
        PercentFinish = percentFinish;
    }

    public RecentChildsModel(String ID, String assignToName, String assignToPicture){
        this.ID = ID;
        this.AssignToName = assignToName;
        this.AssignToPicture = assignToPicture;
    }
}
