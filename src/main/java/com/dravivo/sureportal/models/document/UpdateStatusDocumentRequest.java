package com.dravivo.sureportal.models.document;

/**
 * Body of UpdateStatusDocument, which marks a document read.
 */
public class UpdateStatusDocumentRequest {
    private String id;

    public UpdateStatusDocumentRequest(String id) {
        this.id = id;
    }
}
