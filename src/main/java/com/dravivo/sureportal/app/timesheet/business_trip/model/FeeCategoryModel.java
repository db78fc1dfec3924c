/*
 * A fee category catalogue entry that declares no fields, so all its data comes from
 * CatalogueModel.
 */
package com.dravivo.sureportal.app.timesheet.business_trip.model;

import com.dravivo.sureportal.app.timesheet.common.model.CatalogueModel;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FeeCategoryModel extends CatalogueModel {
}
