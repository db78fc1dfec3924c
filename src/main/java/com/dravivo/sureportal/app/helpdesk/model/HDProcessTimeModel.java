/*
 * Pairs a ticket ID and a user ID with a float TotalTime, which reads 0 until set; HDTicketModel
 * keeps a list of these in HDProcessTime.
 */
package com.dravivo.sureportal.app.helpdesk.model;

import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;

public class HDProcessTimeModel extends BaseModel {
    private String TicketID;

    private float TotalTime;

    private String UserID;


    /**
     * An explicit no-argument constructor that does nothing beyond the field defaults.
     */
    public HDProcessTimeModel() {
    }

    public String getTicketID() {
        return TicketID;
    }

    public float getTotalTime() {
        return TotalTime;
    }

    public String getUserID() {
        return UserID;
    }

    public void setTicketID(String ticketID) {
        TicketID = ticketID;
    }

    public void setTotalTime(float totalTime) {
        TotalTime = totalTime;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
