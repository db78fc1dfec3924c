/*
 * Wraps a tree filter reply as an int status, a message and a list of TreeFilterMenuIconModel
 * nodes. With no constructor of its own, all three fields start at 0 or null until their setters
 * run.
 */
package com.dravivo.sureportal.models.home;

import java.util.List;

public class TreeFilterResponeModel {

    private int Status;
    private String Message;
    private List<TreeFilterMenuIconModel> Data;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<TreeFilterMenuIconModel> getData() {
        return Data;
    }

    public void setData(List<TreeFilterMenuIconModel> Data) {
        this.Data = Data;
    }

}
