/*
 * Result of adding a comment: a status code and a message, exposed through getters only.
 */
package com.dravivo.sureportal.models.comment;

public class AddCommentResponseModel {
    private int Status;
    private String Message;


    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }
}
