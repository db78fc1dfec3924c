package com.dravivo.sureportal.models.document;

import java.util.List;

/**
 * Holds a status code, a message of any type and a list of AuthorityModel records; the getter
 * returns the stored list reference itself.
 */
public class AuthorizeResponseModel {

    private Object Message;
    private List<AuthorityModel> Data;
    private int Status;


    public Object getMessage() {
        return Message;
    }

    public List<AuthorityModel> getData() {
        return Data;
    }

    public int getStatus() {
        return Status;
    }


    public void setMessage(Object message) {
        Message = message;
    }

    public void setData(List<AuthorityModel> data) {
        Data = data;
    }

    public void setStatus(int status) {
        Status = status;
    }


}
