/*
 * Response envelope for fee types: a message, an int status and a list of FeeTypesVehicleModel.
 * Data starts null, so callers should check it before iterating.
 */
package com.dravivo.sureportal.models.register_vehicle;

import java.util.ArrayList;

public class FeeTypesVehicleResponse {
    public ArrayList<FeeTypesVehicleModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ArrayList<FeeTypesVehicleModel> data) {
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
    private ArrayList<FeeTypesVehicleModel> Data;
}
