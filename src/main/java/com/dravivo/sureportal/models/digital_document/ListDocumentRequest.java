/*
 * Carries one url, set by the constructor and read by no getter.
 */
package com.dravivo.sureportal.models.digital_document;

public class ListDocumentRequest {
    private String Url;

    public ListDocumentRequest(String url) {
        Url = url;
    }
}
