/*
 * Holds a user who can be assigned: ID, user name, full name and email. All four are set once
 * through the constructor and read through getters, with no setters and no Parcelable support.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class UserAssign {
    private String ID;
    private String UserName;
    private String FullName;
    private String Email;

    public UserAssign(String ID, String UserName, String FullName, String Email) {
        this.ID = ID;
        this.UserName = UserName;
        this.FullName = FullName;
        this.Email = Email;
    }

    public String getEmail() {
        return Email;
    }

    public String getFullName() {
        return FullName;
    }

    public String getID() {
        return ID;
    }

    public String getUserName() {
        return UserName;
    }
}
