/*
 * Adds nothing to CatalogueModel; departments share its fields and JSON keys.
 */
package com.dravivo.sureportal.app.timesheet.common.model;

public class DepartmentModel extends CatalogueModel {
}
