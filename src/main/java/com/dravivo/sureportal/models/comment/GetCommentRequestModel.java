package com.dravivo.sureportal.models.comment;

/**
 * Body of GetComment: the id of the comment to fetch.
 */
public class GetCommentRequestModel {
    private String id;

    public GetCommentRequestModel(String id) {
        this.id = id;
    }
}
