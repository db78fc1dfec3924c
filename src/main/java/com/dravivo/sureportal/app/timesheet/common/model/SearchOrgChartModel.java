/*
 * Adds a ParentId, sent under the "ParentId" key, to the paging and search parameters of
 * SearchBaseModel.
 */
package com.dravivo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

public class SearchOrgChartModel extends SearchBaseModel {
    @SerializedName("ParentId")
    public String ParentId;

    public String getParentId() {
        return this.ParentId;
    }

    public void setParentId(String parentId) {
        this.ParentId = parentId;
    }
}
