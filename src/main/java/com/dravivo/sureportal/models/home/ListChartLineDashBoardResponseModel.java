/*
 * Has the same Data, Message and Status shape as the other responses, but Message is typed Object,
 * so callers must check its type before treating it as text. Data holds chart line models.
 */
package com.dravivo.sureportal.models.home;

import java.util.List;

public class ListChartLineDashBoardResponseModel {

    private List<ChartLineDashBoardModel> Data;
    private Object Message;
    private int Status;

    public List<ChartLineDashBoardModel> getData() {
        return Data;
    }

    public Object getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<ChartLineDashBoardModel> data) {
        Data = data;
    }

    public void setMessage(Object message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
