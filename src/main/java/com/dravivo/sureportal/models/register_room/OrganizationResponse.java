/*
 * Wraps a list of Organization items with a message and an integer status; there are no setters,
 * so the fields default to null or 0.
 */
package com.dravivo.sureportal.models.register_room;

import java.util.ArrayList;

public class OrganizationResponse {
    private ArrayList<Organization> Data;
    private String Message;
    private int Status;

    public ArrayList<Organization> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
