/*
 * Holds one row flagged as parent or not. It mirrors the ID, Title, SortrOder, Assign and Time
 * fields of StepsWorlflowStationeryModel and adds the isParent flag.
 */
package com.dravivo.sureportal.models.stationery;

public class WorkflowStationeryParseModel {
    // Quy trình đăng ký văn phòng phẩm

    private String ID;
    private String Title;
    private boolean isParent;
    private String SortrOder;
    private String Assign;
    private String Time;

    /**
     * Sets only ID, Title and isParent; SortrOder, Assign and Time stay null until their setters
     * are called.
     */
    public WorkflowStationeryParseModel(String ID, String title, boolean isParent) {
        this.ID = ID;
        Title = title;
        this.isParent = isParent;
    }

    public String getAssign() {
        return Assign;
    }

    public String getID() {
        return ID;
    }

    public String getSortrOder() {
        return SortrOder;
    }

    public String getTime() {
        return Time;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setAssign(String assign) {
        Assign = assign;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public void setSortrOder(String sortrOder) {
        SortrOder = sortrOder;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Fills every field. Here isParent moves to the last position, and the five String parameters
     * can be swapped without any compile error.
     */
    public WorkflowStationeryParseModel(String ID, String title, String sortrOder, String assign, String time, boolean isParent) {
        this.ID = ID;
        this.Title = title;
        this.isParent = isParent;
        this.SortrOder = sortrOder;
        this.Assign = assign;
        this.Time = time;
    }

}
