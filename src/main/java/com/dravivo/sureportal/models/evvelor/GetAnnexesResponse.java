/*
 * Holds a list of GetAnnexesModel directly as its data, plus a message and integer status; unlike
 * the by-history response there is no count wrapper, so the list is reached in one step through
 * getData.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class GetAnnexesResponse {
    private ArrayList<GetAnnexesModel> Data;
    private String Message;
    private int Status;

    public ArrayList<GetAnnexesModel> getData() {
        return Data;
    }
    public String getMessage() {
        return Message;
    }
    public int getStatus() {
        return Status;
    }
    public void setData(ArrayList<GetAnnexesModel> data) {
        Data = data;
    }
    public void setMessage(String message) {
        Message = message;
    }
    public void setStatus(int status) {
        Status = status;
    }
}
