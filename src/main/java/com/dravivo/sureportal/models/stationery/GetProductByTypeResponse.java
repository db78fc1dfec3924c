/*
 * Wraps a status code, a message and a list of ProductByTypeModel entries as Data; the setter and
 * getter pass the same list reference, and an unset list reads null.
 */
package com.dravivo.sureportal.models.stationery;

import java.util.List;

public class GetProductByTypeResponse {
    private int Status;
    private String Message;
    private List<ProductByTypeModel> Data;

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public List<ProductByTypeModel> getData() {
        return Data;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setData(List<ProductByTypeModel> data) {
        Data = data;
    }
}
