/*
 * Holds the paging and search parameters of a list request: sort order, page index, page size and
 * free-text search content, each under its matching JSON key. SearchOrgChartModel extends it with
 * a parent id.
 */
package com.dravivo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

public class SearchBaseModel {
    @SerializedName("OrderBy")
    private String OrderBy;
    /**
     * The ints default to 0, so a request built without setPageIndex or setPageSize sends zeros
     * for both.
     */
    @SerializedName("PageIndex")
    private int PageIndex;
    @SerializedName("PageSize")
    private int PageSize;
    @SerializedName("SearchContent")
    private String SearchContent;

    public String getOrderBy() {
        return this.OrderBy;
    }

    public int getPageIndex() {
        return this.PageIndex;
    }

    public int getPageSize() {
        return this.PageSize;
    }

    public String getSearchContent() {
        return this.SearchContent;
    }

    public void setOrderBy(String orderBy) {
        this.OrderBy = orderBy;
    }

    public void setPageIndex(int pageIndex) {
        this.PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.PageSize = pageSize;
    }

    public void setSearchContent(String searchContent) {
        this.SearchContent = searchContent;
    }
}
