/*
 * Asks for one page of comments on an object, with every value fixed at construction.
 */
package com.dravivo.sureportal.models.comment;

public class CommentRequestModel {


    private String objectID;
    private int pageSize;
    private int pageNumber;

    /**
     * Arguments go page first, then items per page. For example, (id, 2, 20) stores pageNumber 2
     * and pageSize 20, so swapping them silently requests the wrong page.
     */
    public CommentRequestModel(String objectID, int page, int itemPerPage) {
        this.objectID = objectID;
        this.pageNumber = page;
        this.pageSize = itemPerPage;
    }

    public String getObjectID() {
        return objectID;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }
}
