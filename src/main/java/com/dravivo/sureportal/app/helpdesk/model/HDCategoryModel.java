/*
 * Adds a ParentID string to CatalogueModel; HDTicketModel holds one in HDCategory and a list in
 * HDCategories.
 */
package com.dravivo.sureportal.app.helpdesk.model;

import com.dravivo.sureportal.app.timesheet.common.model.CatalogueModel;

public class HDCategoryModel extends CatalogueModel {
    private String ParentID;


    public String getParentID() {
        return ParentID;
    }


    public void setParentID(String parentID) {
        ParentID = parentID;
    }
}
