/*
 * Search filter posted to the trip search endpoint, adding department, user, menu code and a date
 * range to the shared search base. The dates are plain strings, so their format is whatever the
 * server accepts.
 */
package com.dravivo.sureportal.app.timesheet.business_trip.model;

import com.google.gson.annotations.SerializedName;
import com.dravivo.sureportal.app.timesheet.common.model.SearchBaseModel;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SearchTripRequestModel extends SearchBaseModel{
    @SerializedName("DepartmentID")
    private String DepartmentID;

    @SerializedName("EndDate")
    private String EndDate;

    @SerializedName("MenuCode")
    private String MenuCode;

    @SerializedName("StartDate")
    private String StartDate;

    @SerializedName("UserID")
    private String UserID;
}
