/*
 * Holds a response with a string Status, unlike the int status of the sibling models, plus a
 * message and a list of strings as Data.
 */
package com.dravivo.sureportal.models.digital_procedure;

import java.util.ArrayList;

public class ProcedureAvatarWorkflowResponseModel {
    private String Status;
    private String Message;
    private ArrayList<String> Data;

    public ArrayList<String> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public String getStatus() {
        return Status;
    }
}
