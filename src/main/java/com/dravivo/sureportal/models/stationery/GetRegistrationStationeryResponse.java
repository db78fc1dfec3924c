/*
 * Wraps a status code, a message and a list of RegistrationStationeryModel entries; Status and
 * Message have setters, and getData returns the stored list as is, null if it was never assigned.
 */
package com.dravivo.sureportal.models.stationery;

import java.util.List;

public class GetRegistrationStationeryResponse {
    private int Status;
    private String Message;
    private List<RegistrationStationeryModel> Data;

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public List<RegistrationStationeryModel> getData() {
        return Data;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
