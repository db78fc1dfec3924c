/*
 * Carries one page of results of any item type, together with the page index, page size, total
 * item count and total page count. noMoreItem works out from these counters whether further pages
 * exist.
 */
package com.dravivo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PagedList<T> {
    public boolean IsNoMoreItem;
    /**
     * Empty by default, so a page whose JSON has no Items key still yields an empty list.
     */
    public List<T> Items = new ArrayList();
    @SerializedName("PageIndex")
    public int PageIndex;
    @SerializedName("PageSize")
    public int PageSize;
    @SerializedName("TotalItems")
    public int TotalItems;
    @SerializedName("TotalPage")
    public int TotalPage;

    public List<T> getItems() {
        return this.Items;
    }

    public int getPageIndex() {
        return this.PageIndex;
    }

    public int getPageSize() {
        return this.PageSize;
    }

    public int getTotalItems() {
        return this.TotalItems;
    }

    public int getTotalPage() {
        return this.TotalPage;
    }

    /**
     * True once the index reaches the page count or when there is at most one page: index 2 of 5
     * pages gives false, index 5 of 5 gives true, and a total of 0 or 1 gives true at any index.
     * IsNoMoreItem is not read here.
     */
    public boolean noMoreItem() {
        return getPageIndex() >= getTotalPage() || getTotalPage() <= 1;
    }

    public void setItems(List<T> items) {
        this.Items = items;
    }

    public void setPageIndex(int pageIndex) {
        this.PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.PageSize = pageSize;
    }

    public void setTotalItems(int totalItems) {
        this.TotalItems = totalItems;
    }

    public void setTotalPage(int totalPage) {
        this.TotalPage = totalPage;
    }
}
