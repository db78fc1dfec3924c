/*
 * Holds the tree filter ID, keyword and page used to filter documents, all as strings. The
 * constructor sets all three, and the setters can change them.
 */
package com.dravivo.sureportal.models.home;

public class ListFilterDocumentsRequestModel {

    private String page;
    private String treefilterID;
    private String keyword;

    /**
     * The argument order is treefilterID, keyword, page, which differs from the field order, so
     * positional calls must follow this signature.
     */
    public ListFilterDocumentsRequestModel(String treefilterID, String keyword, String page) {
        this.treefilterID = treefilterID;
        this.keyword = keyword;
        this.page = page;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getPage() {
        return page;
    }

    public String getTreefilterID() {
        return treefilterID;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setTreefilterID(String treefilterID) {
        this.treefilterID = treefilterID;
    }
}
