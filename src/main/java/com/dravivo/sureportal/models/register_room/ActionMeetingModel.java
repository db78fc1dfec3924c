/*
 * Mutable Code and Name pair with plain getters and setters, built through the default
 * constructor.
 */
package com.dravivo.sureportal.models.register_room;

public class ActionMeetingModel {
    private String Code;
    private String Name;

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setName(String name) {
        Name = name;
    }
}
