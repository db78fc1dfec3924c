/*
 * Wraps a status code, message and list of FileHistory entries; nothing in this class creates the
 * list, so getData can return null.
 */
package com.dravivo.sureportal.models.digital_document;

import java.util.ArrayList;

public class FileHistoryResponse {
    private int Status;

    private String Message;

    private ArrayList<FileHistory> Data;

    public ArrayList<FileHistory> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
