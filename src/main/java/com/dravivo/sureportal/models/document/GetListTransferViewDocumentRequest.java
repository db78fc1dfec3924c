package com.dravivo.sureportal.models.document;

/**
 * Body of GetListTransferViewDocument: the document whose transfers are listed.
 */
public class GetListTransferViewDocumentRequest {
    private String documentID;

    public GetListTransferViewDocumentRequest(String documentID) {
        this.documentID = documentID;
    }
}
