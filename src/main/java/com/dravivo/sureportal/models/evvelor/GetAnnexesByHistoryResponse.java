/*
 * Wraps one GetAnnexesByHistoryModel with a message and integer status, so the annex list sits two
 * levels down, reached through getData and then getResult, with either step possibly null.
 */
package com.dravivo.sureportal.models.evvelor;

public class GetAnnexesByHistoryResponse {
    private GetAnnexesByHistoryModel Data;
    private String Message;
    private int Status;

    public GetAnnexesByHistoryModel getData() {
        return Data;
    }
    public String getMessage() {
        return Message;
    }
    public int getStatus() {
        return Status;
    }
    public void setData(GetAnnexesByHistoryModel data) {
        Data = data;
    }
    public void setMessage(String message) {
        Message = message;
    }
    public void setStatus(int status) {
        Status = status;
    }
}
