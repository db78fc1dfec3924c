/*
 * Carries a status change for one trip: the trip ID, a status code and a comment, each under its
 * own JSON key. No field is checked here, so any of them may still be null when the model is
 * serialized.
 */
package com.dravivo.sureportal.app.timesheet.business_trip.model;

import com.google.gson.annotations.SerializedName;

public class UpdateTripStatusModel {
    @SerializedName("Comment")
    private String Comment;
    @SerializedName("StatusCode")
    private String StatusCode;
    @SerializedName("TripID")
    private String TripID;

    public String getComment() {
        return Comment;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public String getTripID() {
        return TripID;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public void setTripID(String tripID) {
        TripID = tripID;
    }
}
