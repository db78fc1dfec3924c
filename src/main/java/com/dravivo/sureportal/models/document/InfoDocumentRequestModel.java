package com.dravivo.sureportal.models.document;

/**
 * Body of GetDocument: the document id.
 */
public class InfoDocumentRequestModel {
    private String id;

    public InfoDocumentRequestModel(String id) {
        this.id = id;
    }
}
