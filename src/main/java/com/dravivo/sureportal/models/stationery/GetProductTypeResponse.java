/*
 * Same shape as the other list responses: a status code, a message, and Data as a list of
 * ProductTypeModel, with Status reading 0 and Data null until their setters run.
 */
package com.dravivo.sureportal.models.stationery;

import java.util.List;

public class GetProductTypeResponse {
    private int Status;
    private String Message;
    private List<ProductTypeModel> Data;

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public List<ProductTypeModel> getData() {
        return Data;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setData(List<ProductTypeModel> data) {
        Data = data;
    }
}
