/*
 * Wraps a status code, message and list of RenviVel items; nothing in this class creates the list,
 * so getData can return null.
 */
package com.dravivo.sureportal.models.digital_document;

import java.util.ArrayList;

public class ListDocumentResponse {
    private int Status;

    private String Message;

    private ArrayList<RenviVel> Data;

    public ArrayList<RenviVel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
