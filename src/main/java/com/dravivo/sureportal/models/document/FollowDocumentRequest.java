package com.dravivo.sureportal.models.document;

/**
 * Body of FollowDocument and UnFollowDocument: the document id.
 */
public class FollowDocumentRequest {
    private String id;

    public FollowDocumentRequest(String id) {
        this.id = id;
    }
}
