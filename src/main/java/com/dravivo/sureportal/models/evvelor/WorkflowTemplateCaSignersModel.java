/*
 * Holds one signer entry for a workflow template: user name, full name, email and an ID string,
 * each null until its setter runs.
 */
package com.dravivo.sureportal.models.evvelor;

public class WorkflowTemplateCaSignersModel {
    private String UserName;

    private String FullName;

    private String Email;

    /**
     * The all-caps name ID gives the accessor getID, and the setter has to assign through this.ID
     * because its parameter has the same name.
     */
    private String ID;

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

    public void setEmail(String email) {
        Email = email;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
