/*
 * Wraps a list of book document type models with a message and integer status; getData hands back
 * the stored list itself, so edits through it change this response, and the list is null until
 * set.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class GetBookDocumentTypesResponseModel {
    private ArrayList<GetBookDocumentTypesModel> Data;
    private String Message;
    private int Status;

    public ArrayList<GetBookDocumentTypesModel> getData() {
        return Data;
    }
    public String getMessage() {
        return Message;
    }
    public int getStatus() {
        return Status;
    }
    public void setData(ArrayList<GetBookDocumentTypesModel> data) {
        Data = data;
    }
    public void setMessage(String message) {
        Message = message;
    }
    public void setStatus(int status) {
        Status = status;
    }
}
