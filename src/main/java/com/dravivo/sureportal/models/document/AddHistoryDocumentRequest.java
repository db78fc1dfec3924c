package com.dravivo.sureportal.models.document;

/**
 * Body of AddHistoryDocument: the document, the history type ("Comment") and the text.
 */
public class AddHistoryDocumentRequest {
    private String id;
    private String type;
    private String content;

    public AddHistoryDocumentRequest(String id, String type, String content) {
        this.id = id;
        this.type = type;
        this.content = content;
    }
}
