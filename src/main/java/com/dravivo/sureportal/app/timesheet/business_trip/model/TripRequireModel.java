/*
 * Links a trip to one requirement by their IDs, with TSRequire holding the requirement catalogue
 * entry itself under Gson's naming policy.
 */
package com.dravivo.sureportal.app.timesheet.business_trip.model;

import com.google.gson.annotations.SerializedName;
import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TripRequireModel extends BaseModel {
    @SerializedName("RequireID")
    private String RequireID;

    @SerializedName("TripID")
    private String TripID;

    private RequireModel TSRequire;
}
