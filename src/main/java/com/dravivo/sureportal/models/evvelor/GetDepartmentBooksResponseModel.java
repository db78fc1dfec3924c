/*
 * Wraps a list of department book models with a message and integer status; because the element
 * type is Parcelable, each item taken from getData can be written into an Android Parcel or
 * Bundle.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class GetDepartmentBooksResponseModel {
    private ArrayList<GetDepartmentBooksModel> Data;
    private String Message;
    private int Status;

    public ArrayList<GetDepartmentBooksModel> getData() {
        return Data;
    }
    public String getMessage() {
        return Message;
    }
    public int getStatus() {
        return Status;
    }
    public void setData(ArrayList<GetDepartmentBooksModel> data) {
        Data = data;
    }
    public void setMessage(String message) {
        Message = message;
    }
    public void setStatus(int status) {
        Status = status;
    }
}
