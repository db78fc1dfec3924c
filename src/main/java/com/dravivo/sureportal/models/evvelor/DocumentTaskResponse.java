/*
 * Wraps a list of DocumentTaskModel items as Data, along with a Message and an integer Status.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class DocumentTaskResponse {
    /**
     * Each item in Data may itself carry nested children.
     */
    private ArrayList<DocumentTaskModel> Data;
    private String Message;
    private int Status;

    public ArrayList<DocumentTaskModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ArrayList<DocumentTaskModel> value) {
        this.Data = value;
    }

    public void setMessage(String value) {
        this.Message = value;
    }

    public void setStatus(int value) {
        this.Status = value;
    }
}
