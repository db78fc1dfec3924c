/*
 * Wraps a list of WorkflowStationeryModel with a Message and an int Status, the same shape as
 * StationeryResponse; Data is null until setData is called.
 */
package com.dravivo.sureportal.models.stationery;

import java.util.List;

public class WorkflowStationeryResponse {

    private String Message;
    private int Status;
    private List<WorkflowStationeryModel> Data;

    public List<WorkflowStationeryModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<WorkflowStationeryModel> Data) {
        this.Data = Data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

}
