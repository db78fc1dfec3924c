/*
 * Bundles a keyword, a page and a status as strings, all fixed in the constructor and exposed
 * through getters only. Page is a String rather than a number, so callers pass it already
 * formatted, for example "1".
 */
package com.dravivo.sureportal.models.digital_procedure;

public class ProcedureRequestModel {
    private String keyword, page, status;

    public ProcedureRequestModel(String keyword, String page, String status) {
        this.keyword = keyword;
        this.page = page;
        this.status = status;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getPage() {
        return page;
    }

    public String getStatus() {
        return status;
    }
}
