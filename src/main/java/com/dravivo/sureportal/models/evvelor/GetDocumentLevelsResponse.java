/*
 * Pairs a list of DocumentLevelsModel entries with a message and integer status; the list is
 * stored and returned by reference and stays null until setData is called.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class GetDocumentLevelsResponse {
    private ArrayList<DocumentLevelsModel> Data;
    private String Message;
    private int Status;

    public ArrayList<DocumentLevelsModel> getData() {
        return Data;
    }
    public String getMessage() {
        return Message;
    }
    public int getStatus() {
        return Status;
    }
    public void setData(ArrayList<DocumentLevelsModel> data) {
        Data = data;
    }
    public void setMessage(String message) {
        Message = message;
    }
    public void setStatus(int status) {
        Status = status;
    }
}
