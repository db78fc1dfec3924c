/*
 * Adds no members, so it is CatalogueModel under another type name.
 */
package com.dravivo.sureportal.app.helpdesk.model;

import com.dravivo.sureportal.app.timesheet.common.model.CatalogueModel;

public class HDTicketStatusModel extends CatalogueModel {

}
