/*
 * Wraps a server reply for announcements: its caller compares Status with a success code, and Data
 * lists the Events. The fields have getters only, so Gson fills them when parsing.
 */
package com.dravivo.sureportal.models.home;

import java.util.ArrayList;

public class EventsResponse {
    private ArrayList<Events> Data;
    private String Message;
    private int Status;

    public ArrayList<Events> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
