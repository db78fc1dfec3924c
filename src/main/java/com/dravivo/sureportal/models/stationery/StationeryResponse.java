/*
 * Wraps a list of StationeryModel with a Message and an int Status; Data stays null until setData
 * is called, so check it before iterating.
 */
package com.dravivo.sureportal.models.stationery;

import java.util.List;

public class StationeryResponse {

    private String Message;
    private int Status;
    private List<StationeryModel> Data;


    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public List<StationeryModel> getData() {
        return Data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setData(List<StationeryModel> Data) {
        this.Data = Data;
    }
}
