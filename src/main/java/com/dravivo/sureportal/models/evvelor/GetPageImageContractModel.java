/*
 * Describes one rendered page: its current page number, the total page count, its width and height
 * as ints, and an image path. Every value passes through its getter and setter unchanged.
 */
package com.dravivo.sureportal.models.evvelor;

public class GetPageImageContractModel {
    private int CurrentPage;
    private int Height;
    /**
     * PageImagePath is typed Object, so a caller has to check its runtime type or cast it before
     * reading it as text.
     */
    private Object PageImagePath;
    private int TotalPages;
    private int Width;

    public int getCurrentPage() {
        return CurrentPage;
    }

    public int getHeight() {
        return Height;
    }

    public Object getPageImagePath() {
        return PageImagePath;
    }

    public int getTotalPages() {
        return TotalPages;
    }

    public int getWidth() {
        return Width;
    }

    public void setCurrentPage(int currentPage) {
        CurrentPage = currentPage;
    }

    public void setHeight(int height) {
        Height = height;
    }

    public void setPageImagePath(Object pageImagePath) {
        PageImagePath = pageImagePath;
    }

    public void setTotalPages(int totalPages) {
        TotalPages = totalPages;
    }

    public void setWidth(int width) {
        Width = width;
    }
}
