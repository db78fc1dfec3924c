/*
 * Holds one entry of a user and department listing. It stores display text, value, code, job
 * title, picture and icon, the parent it sits under, and state flags for checked, visible and
 * three action toggles. There is no constructor, so every string starts null and every flag false,
 * and all values are filled through setters.
 */
package com.dravivo.sureportal.models.assign;

public class ItemUserProcessorModel {


    private String Admin;

    private String Code;

    private String Icon;

    private String JobTitle;

    private String Picture;

    private String Text;

    private String Value;

    /**
     * The boolean accessors drop the Is prefix: IsChecked, IsDept and IsVisible are read through
     * isChecked, isDept and isVisible and written through setChecked, setDept and setVisible.
     */
    private boolean IsChecked;

    /**
     * ParentID and ParentName are stored separately, and nothing keeps them consistent with each
     * other.
     */
    private String ParentID;

    private String ParentName;

    private boolean IsDept;

    private boolean IsVisible;

    /**
     * The three action flags are lowercase, unlike the other fields. They are independent, so any
     * combination of them may be true at once.
     */
    private boolean actionThree;
    private boolean actionOne;
    private boolean actionTwo;

    public String getAdmin() {
        return Admin;
    }

    public String getCode() {
        return Code;
    }

    public String getIcon() {
        return Icon;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public String getParentID() {
        return ParentID;
    }

    public String getParentName() {
        return ParentName;
    }

    public String getPicture() {
        return Picture;
    }

    public String getText() {
        return Text;
    }

    public String getValue() {
        return Value;
    }

    public boolean isActionOne() {
        return actionOne;
    }

    public boolean isActionThree() {
        return actionThree;
    }

    public boolean isActionTwo() {
        return actionTwo;
    }

    public boolean isChecked() {
        return IsChecked;
    }

    public boolean isDept() {
        return IsDept;
    }

    public boolean isVisible() {
        return IsVisible;
    }

    public void setActionOne(boolean actionOne) {
        this.actionOne = actionOne;
    }

    public void setActionThree(boolean actionThree) {
        this.actionThree = actionThree;
    }

    public void setActionTwo(boolean actionTwo) {
        this.actionTwo = actionTwo;
    }

    public void setAdmin(String admin) {
        Admin = admin;
    }

    public void setChecked(boolean checked) {
        IsChecked = checked;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setDept(boolean dept) {
        IsDept = dept;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public void setParentName(String parentName) {
        ParentName = parentName;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setValue(String value) {
        Value = value;
    }

    public void setVisible(boolean visible) {
        IsVisible = visible;
    }

}
