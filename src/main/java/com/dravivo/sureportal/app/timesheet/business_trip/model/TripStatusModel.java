/*
 * A trip status catalogue entry with no fields of its own beyond CatalogueModel.
 */
package com.dravivo.sureportal.app.timesheet.business_trip.model;

import com.dravivo.sureportal.app.timesheet.common.model.CatalogueModel;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TripStatusModel extends CatalogueModel {
}
