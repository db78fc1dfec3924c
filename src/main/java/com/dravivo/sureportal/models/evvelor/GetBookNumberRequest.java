/*
 * Bundles a book id, a document type id and a document level id as strings; all three are set by
 * the constructor and may be replaced later.
 */
package com.dravivo.sureportal.models.evvelor;

public class GetBookNumberRequest {
    private String bookId;
    private String documentTypeId;
    private String documentLevelId;

    /**
     * Parameter order is book, type, level; all are strings, so swapped arguments still compile.
     */
    public GetBookNumberRequest(String bookId, String documentTypeId, String documentLevelId) {
        this.bookId = bookId;
        this.documentTypeId = documentTypeId;
        this.documentLevelId = documentLevelId;
    }

    public String getBookId() {
        return bookId;
    }
    public String getDocumentLevelId() {
        return documentLevelId;
    }
    public String getDocumentTypeId() {
        return documentTypeId;
    }
    public void setBookId(String bookId) {
        this.bookId = bookId;
    }
    public void setDocumentLevelId(String documentLevelId) {
        this.documentLevelId = documentLevelId;
    }
    public void setDocumentTypeId(String documentTypeId) {
        this.documentTypeId = documentTypeId;
    }
}
