/*
 * Adds nothing to CatalogueModel; job titles share its fields and JSON keys.
 */
package com.dravivo.sureportal.app.timesheet.common.model;

public class JobTitleModel extends CatalogueModel {
}
