/*
 * Wraps a status code, a message and a list of DetailsStationeryModel entries as Data; getData
 * returns null rather than an empty list when nothing was set, so iteration needs a null check
 * first.
 */
package com.dravivo.sureportal.models.stationery;

import java.util.List;

public class GetDetailsStationeryResponse {
    private int Status;
    private String Message;
    private List<DetailsStationeryModel> Data;

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public List<DetailsStationeryModel> getData() {
        return Data;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setData(List<DetailsStationeryModel> data) {
        Data = data;
    }
}
