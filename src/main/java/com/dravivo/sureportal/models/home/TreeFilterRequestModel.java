/*
 * Carries the three text parameters of a tree filter request: the parent node ID, the filter code
 * and a delegate user value. The constructor sets all three together, and setters replace them one
 * at a time; none is checked for null or empty.
 */
package com.dravivo.sureportal.models.home;

public class TreeFilterRequestModel {

    private String parentID;
    private String treeFilterCode;
    private String userDelegate;

    public TreeFilterRequestModel(String parentID, String treeFilterCode, String userDelegate) {
        this.parentID = parentID;
        this.treeFilterCode = treeFilterCode;
        this.userDelegate = userDelegate;
    }

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public String getTreeFilterCode() {
        return treeFilterCode;
    }

    public void setTreeFilterCode(String treeFilterCode) {
        this.treeFilterCode = treeFilterCode;
    }

    public String getUserDelegate() {
        return userDelegate;
    }

    public void setUserDelegate(String userDelegate) {
        this.userDelegate = userDelegate;
    }
}
