/*
 * Envelope for a filter tree reply: a message, an integer status and a list of
 * ListFilterTreeUserDepartmentModel nodes, each of which may hold its own children.
 */
package com.dravivo.sureportal.models.assign;

import java.util.List;

public class ListFilterTreeUserDepartmentResponse {

    private String Message;
    private int Status;
    private List<ListFilterTreeUserDepartmentModel> Data;

    public List<ListFilterTreeUserDepartmentModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Keeps the given list reference, so later edits to that list are visible through getData.
     */
    public void setData(List<ListFilterTreeUserDepartmentModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }

}
