package com.dravivo.sureportal.models.evvelor;

/**
 * A person who approves a document row; the list shows their names joined with ", ".
 */
public class ApproversBSModel {
    private String Id;
    private String UserName;
    private String FullName;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }
}
