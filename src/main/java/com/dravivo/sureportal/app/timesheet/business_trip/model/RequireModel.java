/*
 * A catalogue entry for a trip requirement that adds a RequireType string, read from and written
 * to the JSON key RequireType.
 */
package com.dravivo.sureportal.app.timesheet.business_trip.model;

import com.google.gson.annotations.SerializedName;
import com.dravivo.sureportal.app.timesheet.common.model.CatalogueModel;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RequireModel extends CatalogueModel {
    @SerializedName("RequireType")
    private String RequireType;
}
