/*
 * Adds no fields or behaviour to CatalogueModel; actions use its JSON shape.
 */
package com.dravivo.sureportal.app.timesheet.common.model;

public class ActionModel extends CatalogueModel {
}
