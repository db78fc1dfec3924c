/*
 * Wraps a list of DepartmentsHasBooksWithAllOptionModel with a message and integer status; the
 * list is stored and returned by reference, so changes made through getData show up in this
 * object.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class GetDepartmentsHasBooksWithAllOptionResponse {
    private ArrayList<DepartmentsHasBooksWithAllOptionModel> Data;
    private String Message;
    private int Status;

    public ArrayList<DepartmentsHasBooksWithAllOptionModel> getData() {
        return Data;
    }
    public String getMessage() {
        return Message;
    }
    public int getStatus() {
        return Status;
    }
    public void setData(ArrayList<DepartmentsHasBooksWithAllOptionModel> data) {
        Data = data;
    }
    public void setMessage(String message) {
        Message = message;
    }
    public void setStatus(int status) {
        Status = status;
    }
}
