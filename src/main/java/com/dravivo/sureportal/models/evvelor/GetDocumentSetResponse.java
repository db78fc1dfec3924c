/*
 * Wraps a list of GetDocumentSetModel trees with a message and integer status; each element's
 * nested author, department and details are reached by chaining getters from getData.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class GetDocumentSetResponse {
    private ArrayList<GetDocumentSetModel> Data;
    private String Message;
    private int Status;

    public ArrayList<GetDocumentSetModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ArrayList<GetDocumentSetModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
