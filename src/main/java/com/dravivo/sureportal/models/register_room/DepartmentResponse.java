/*
 * Response envelope whose Data is a list of Department entries, plus Message and Status. It has
 * getters only.
 */
package com.dravivo.sureportal.models.register_room;

import java.util.ArrayList;

public class DepartmentResponse {
    private ArrayList<Department> Data;
    private String Message;
    private int Status;

    public ArrayList<Department> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
