/*
 * Response envelope holding a message, an int status and a list of UpdateCostModel entries. Data
 * is declared as List, so any List implementation can be set, and it starts null.
 */
package com.dravivo.sureportal.models.register_vehicle;

import java.util.List;

public class GetCostsByBookingResponse {
    public List<UpdateCostModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<UpdateCostModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }

    private String Message;
    private int Status;
    private List<UpdateCostModel> Data;
}
