/*
 * Carries a page number given at construction, with no getters or setters.
 */
package com.dravivo.sureportal.models.digital_document;

public class NewDocumentRequest {
    private int PageSize;

    private int Page;

    public NewDocumentRequest(int page) {
        Page = page;
    }
}
