/*
 * Bundles a search keyword, a page number and a list of extra string parameters, which the only
 * constructor sets together.
 */
package com.dravivo.sureportal.models.document;

import java.util.List;

public class SearchDocumentRequest {

    private String keyword;
    private int page;
    private List<String>lstParams;

    public SearchDocumentRequest(String keyword, int page, List<String> lstParams) {
        this.keyword = keyword;
        this.page = page;
        // Stores the caller's list reference, so changes made to that list afterwards show up in
        // this request.
        this.lstParams = lstParams;
    }

    public String getKeyword() {
        return keyword;
    }

    public List<String> getLstParams() {
        return lstParams;
    }

    public int getPage() {
        return page;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLstParams(List<String> lstParams) {
        this.lstParams = lstParams;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
