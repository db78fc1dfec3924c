/*
 * Carries the input for adding a comment or a file to an object within a module. There are no
 * getters or setters, so each value is set only by one of the two constructors.
 */
package com.dravivo.sureportal.models.comment;

public class AddCommentRequestModel {
    private String moduleCode;
    private String objectID;
    private String username;
    private String comment;
    private String fileName;
    private String fileID;


    /**
     * File form: takes a file name and file ID but no comment text parameter.
     */
    public AddCommentRequestModel(String moduleCode, String objectID, String username, String fileName, String fileID) {
        this.moduleCode = moduleCode;
        this.objectID = objectID;
        this.username = username;
        this.comment = comment;
        this.fileName = fileName;
        this.fileID = fileID;
    }


    /**
     * Text form: takes the comment text, and fileName and fileID stay null.
     */
    public AddCommentRequestModel(String moduleCode, String objectID, String username, String comment) {
        this.moduleCode = moduleCode;
        this.objectID = objectID;
        this.username = username;
        this.comment = comment;
    }


}
