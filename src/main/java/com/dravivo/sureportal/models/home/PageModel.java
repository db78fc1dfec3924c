/*
 * Holds paging data for a list: start, end, current and total page numbers, the page size, total
 * and offset item counts, and a summary text. Every value is stored as set, and nothing here
 * computes one from another. For example, TotalPages and OffsetItems stay 0 until set, even when
 * TotalItems and PageSize are known.
 */
package com.dravivo.sureportal.models.home;

public class PageModel {

    private int StartPage;
    private int EndPage;
    private String Summary;
    private int TotalItems;
    private int CurrentPage;
    private int PageSize;
    private int TotalPages;
    private int OffsetItems;

    public int getCurrentPage() {
        return CurrentPage;
    }

    public int getEndPage() {
        return EndPage;
    }

    public int getOffsetItems() {
        return OffsetItems;
    }

    public int getPageSize() {
        return PageSize;
    }

    public int getStartPage() {
        return StartPage;
    }

    public String getSummary() {
        return Summary;
    }

    public int getTotalItems() {
        return TotalItems;
    }

    public int getTotalPages() {
        return TotalPages;
    }

    public void setCurrentPage(int currentPage) {
        CurrentPage = currentPage;
    }

    public void setEndPage(int endPage) {
        EndPage = endPage;
    }

    public void setOffsetItems(int offsetItems) {
        OffsetItems = offsetItems;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setStartPage(int startPage) {
        StartPage = startPage;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public void setTotalItems(int totalItems) {
        TotalItems = totalItems;
    }

    public void setTotalPages(int totalPages) {
        TotalPages = totalPages;
    }
}
