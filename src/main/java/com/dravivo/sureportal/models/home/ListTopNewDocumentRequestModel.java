package com.dravivo.sureportal.models.home;

/**
 * Body of GetListTopNewDocument; the dashboard sends an empty keyword.
 */
public class ListTopNewDocumentRequestModel {
    private String keyword;

    public ListTopNewDocumentRequestModel(String keyword) {
        this.keyword = keyword;
    }
}
