/*
 * A flat variant of the filter tree node. It keeps the same kind of display, identity and flag
 * fields as ListFilterTreeUserDepartmentModel, but has no child list, email, user id or manager
 * flag, only three action flags, and no Parcelable support. Every method reads or writes exactly
 * one field, and unset values stay null or false.
 */
package com.dravivo.sureportal.models.assign;

public class ListFilterTreeUserDepartmentSingleModel {

    private String Code;
    private boolean IsChecked;
    private boolean IsVisible;
    private String Value;
    private String Text;
    private String ParentID;
    private String ParentName;
    private boolean IsDept;
    private String JobTitle;
    private String Picture;
    private String Icon;
    private String Admin;
    /**
     * Stored on its own; this class has no child list, so the flag cannot be checked against
     * actual children.
     */
    private boolean isParent;
    /**
     * Only three action flags here, while ListFilterTreeUserDepartmentModel also has a fourth,
     * acTionFour.
     */
    private boolean actionOne;
    private boolean actionTwo;
    private boolean actionThree;

    public String getCode() {
        return Code;
    }

    /**
     * Getters here are isChecked, isVisible and isDept, while ListFilterTreeUserDepartmentModel
     * uses isIsChecked, isIsVisible and isIsDept. The two classes share no base type, so code
     * copying values between them has to call each accessor pair explicitly.
     */
    public boolean isChecked() {
        return IsChecked;
    }

    public boolean isVisible() {
        return IsVisible;
    }

    public String getValue() {
        return Value;
    }

    public String getText() {
        return Text;
    }

    public String getParentID() {
        return ParentID;
    }

    public String getParentName() {
        return ParentName;
    }

    public boolean isDept() {
        return IsDept;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public String getPicture() {
        return Picture;
    }

    public String getIcon() {
        return Icon;
    }

    public String getAdmin() {
        return Admin;
    }

    public boolean isParent() {
        return isParent;
    }

    public boolean isActionOne() {
        return actionOne;
    }

    public boolean isActionTwo() {
        return actionTwo;
    }

    public boolean isActionThree() {
        return actionThree;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setChecked(boolean checked) {
        IsChecked = checked;
    }

    public void setVisible(boolean visible) {
        IsVisible = visible;
    }

    public void setValue(String value) {
        Value = value;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public void setParentName(String parentName) {
        ParentName = parentName;
    }

    public void setDept(boolean dept) {
        IsDept = dept;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public void setAdmin(String admin) {
        Admin = admin;
    }

    /**
     * setParent writes the lowercase field isParent, whereas setDept, setChecked and setVisible
     * write the capitalized Is fields.
     */
    public void setParent(boolean parent) {
        isParent = parent;
    }

    public void setActionOne(boolean actionOne) {
        this.actionOne = actionOne;
    }

    public void setActionTwo(boolean actionTwo) {
        this.actionTwo = actionTwo;
    }

    public void setActionThree(boolean actionThree) {
        this.actionThree = actionThree;
    }
}
