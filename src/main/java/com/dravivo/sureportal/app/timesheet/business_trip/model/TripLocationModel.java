package com.dravivo.sureportal.app.timesheet.business_trip.model;

import com.dravivo.sureportal.app.timesheet.common.model.CatalogueModel;

import lombok.Getter;
import lombok.Setter;

/**
 * Adds no fields of its own beyond those of CatalogueModel.
 */
@Getter
@Setter
public class TripLocationModel extends CatalogueModel {
}
