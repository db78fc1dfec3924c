/*
 * Result of fetching a single comment: a status code, a message, and the Comment itself. Setters
 * let it be filled field by field, and getData may return null if no comment is set.
 */
package com.dravivo.sureportal.models.comment;

public class GetCommentResponse {
    private Comment Data;
    private String Message;
    private int Status;

    public Comment getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(Comment data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
