/*
 * Wraps a list of chart count models with a Message string and an int Status. With no declared
 * constructor, an instance starts with null Data and Message and with Status 0.
 */
package com.dravivo.sureportal.models.home;

import java.util.List;

public class ListChartCountDashBoardResponseModel {
    private List<ChartCountDashBoardModel> Data;
    private String Message;
    private int Status;

    public List<ChartCountDashBoardModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<ChartCountDashBoardModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
