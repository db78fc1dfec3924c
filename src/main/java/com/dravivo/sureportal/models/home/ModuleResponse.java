/*
 * A read-only list of strings with Message and Status. No setter or constructor assigns them, so
 * they start as null or 0.
 */
package com.dravivo.sureportal.models.home;

import java.util.ArrayList;

public class ModuleResponse {

    private ArrayList<String> Data;
    private String Message;
    private int Status;

    public ArrayList<String> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
