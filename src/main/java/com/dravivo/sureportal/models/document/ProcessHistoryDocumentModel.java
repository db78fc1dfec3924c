/*
 * Holds one entry of a document's processing history: the action taken, the author's name, login,
 * job title and picture, a summary, creation and ordering values, and a highlight flag. It is a
 * plain holder with getters and setters and no logic, and its fields are declared after the
 * accessors, at the end of the class.
 */
package com.dravivo.sureportal.models.document;

public class ProcessHistoryDocumentModel {
    public String getAction() {
        return Action;
    }

    public String getAuthorFullName() {
        return AuthorFullName;
    }

    /**
     * AuthorID, DocID, EditorID and Modified are typed Object rather than String, so their getters
     * return whatever value was set, and callers must cast it or check its type.
     */
    public Object getAuthorID() {
        return AuthorID;
    }

    public String getAuthorJobTitle() {
        return AuthorJobTitle;
    }

    public String getAuthorLoginName() {
        return AuthorLoginName;
    }

    public String getAuthorPicture() {
        return AuthorPicture;
    }

    public String getCreated() {
        return Created;
    }

    public Object getDocID() {
        return DocID;
    }

    public String getDocumentId() {
        return documentId;
    }

    public Object getEditorID() {
        return EditorID;
    }

    public String getID() {
        return ID;
    }

    public Object getModified() {
        return Modified;
    }

    public String getSummary() {
        return Summary;
    }

    public String getUserOrderDate() {
        return UserOrderDate;
    }

    public String getUserOrderNo() {
        return UserOrderNo;
    }

    /**
     * Returns false unless setIsHighLight(true) was called, because a boolean field starts as
     * false.
     */
    public boolean isIsHighLight() {
        return IsHighLight;
    }

    public void setAction(String action) {
        Action = action;
    }

    public void setAuthorFullName(String authorFullName) {
        AuthorFullName = authorFullName;
    }

    public void setAuthorID(Object authorID) {
        AuthorID = authorID;
    }

    public void setAuthorJobTitle(String authorJobTitle) {
        AuthorJobTitle = authorJobTitle;
    }

    public void setAuthorLoginName(String authorLoginName) {
        AuthorLoginName = authorLoginName;
    }

    public void setAuthorPicture(String authorPicture) {
        AuthorPicture = authorPicture;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setDocID(Object docID) {
        DocID = docID;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setEditorID(Object editorID) {
        EditorID = editorID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsHighLight(boolean isHighLight) {
        IsHighLight = isHighLight;
    }

    public void setModified(Object modified) {
        Modified = modified;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public void setUserOrderDate(String userOrderDate) {
        UserOrderDate = userOrderDate;
    }

    public void setUserOrderNo(String userOrderNo) {
        UserOrderNo = userOrderNo;
    }

    private String Action;
    private String AuthorFullName;
    private Object AuthorID;
    private String AuthorJobTitle;
    private String AuthorLoginName;
    private String AuthorPicture;
    private boolean IsHighLight;
    private String Created;
    /**
     * DocID and documentId are separate fields of different types, and setting one leaves the
     * other unchanged.
     */
    private Object DocID;
    private String documentId;
    private Object EditorID;
    private String ID;
    private Object Modified;
    private String Summary;
    /**
     * Both order values are stored as strings, and nothing here parses them into dates or numbers.
     */
    private String UserOrderDate;
    private String UserOrderNo;
}
