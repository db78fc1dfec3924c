/*
 * Wraps a service response: an integer Status, a message and a data payload kept as raw text. The
 * constants name status values 0 to 3.
 */
package com.dravivo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

public class SurePortalDataResult {
    /**
     * Status is a plain int, so a value outside these four is stored as received.
     */
    public static final int DataNotExisted = 3;
    public static final int Error = 2;
    public static final int Success = 1;
    public static final int UnAuthorized = 0;

    @SerializedName("Data")
    public String Data;
    @SerializedName("Message")
    public String Message;
    @SerializedName("Status")
    public int Status;

    public String getData() {
        return this.Data;
    }

    public String getMessage() {
        return this.Message;
    }

    public int getStatus() {
        return this.Status;
    }

    public void setData(String data) {
        this.Data = data;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public void setStatus(int status) {
        this.Status = status;
    }
}
