/*
 * Catalogue entry for a shift, adding nothing to CatalogueModel.
 */
package com.dravivo.sureportal.app.timesheet.leave_request.model;

import com.dravivo.sureportal.app.timesheet.common.model.CatalogueModel;

public class ShiftModel extends CatalogueModel {
}
