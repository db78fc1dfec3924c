/*
 * Wraps a server reply holding a status code, a message and a list of GetConfigurationModel
 * entries. Its getters and setters store and return that list itself and do not copy it.
 */
package com.dravivo.sureportal.models.home;

import java.util.ArrayList;

public class GetConfigurationResponse {
    private ArrayList<GetConfigurationModel> Data;
    private String Message;
    private int Status;

    public ArrayList<GetConfigurationModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ArrayList<GetConfigurationModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
