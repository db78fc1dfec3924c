/*
 * Carries a list of user-info results as Data, with a Message string and an int Status. All three
 * start as null or 0 and change only through the setters.
 */
package com.dravivo.sureportal.models.home;

import java.util.List;

public class ListAllUserInfoRespone {

    private List<AllUserInfoModel> Data;
    private String Message;
    private int Status;

    public List<AllUserInfoModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<AllUserInfoModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
