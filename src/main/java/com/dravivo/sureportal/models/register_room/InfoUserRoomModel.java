/*
 * Serializable user record with an ID, a Name, an Email and a JobPosition, all settable. The
 * constructor fills the first three, and JobPosition stays null until setJobPosition is called.
 */
package com.dravivo.sureportal.models.register_room;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Changing the fields
 * changes that value.
 */
public class InfoUserRoomModel implements Serializable {
    private String ID;
    private String Name;
    private String Email;
    private String JobPosition;

    public InfoUserRoomModel(String ID, String name, String email) {
        this.ID = ID;
        Name = name;
        Email = email;
    }

    public String getEmail() {
        return Email;
    }

    public String getID() {
        return ID;
    }

    public String getJobPosition() {
        return JobPosition;
    }

    public String getName() {
        return Name;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setJobPosition(String jobPosition) {
        JobPosition = jobPosition;
    }

    public void setName(String name) {
        Name = name;
    }
}
