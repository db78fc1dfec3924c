/*
 * Wraps a reply of a message, an integer status and a list of PriceByProductModel entries. The
 * list getter returns the stored reference, which stays null if the list was never set.
 */
package com.dravivo.sureportal.models.stationery;

import java.util.List;

public class PriceByProductResponse {
    private String Message;
    private int Status;
    private List<PriceByProductModel> Data;

    public List<PriceByProductModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<PriceByProductModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }

}
