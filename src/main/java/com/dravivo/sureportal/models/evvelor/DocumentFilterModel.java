/*
 * Holds String filters for book, department, document type, status and key, plus an id. Its two
 * constructors fill different subsets of these fields, and the fields a constructor does not set
 * stay null.
 */
package com.dravivo.sureportal.models.evvelor;

public class DocumentFilterModel {
    private String bookId;
    private String departmentId;
    private String documentTypeId;
    private String status;
    private String key;
    /**
     * id is set only by the two-argument constructor and has no getter or setter.
     */
    private String id;

    /**
     * This constructor leaves departmentId and id null; departmentId can be filled in later
     * through setDepartmentId.
     */
    public DocumentFilterModel(String bookId, String documentTypeId, String status, String key) {
        this.bookId = bookId;
        this.documentTypeId = documentTypeId;
        this.status = status;
        this.key = key;
    }

    public String getBookId() {
        return bookId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDocumentTypeId() {
        return documentTypeId;
    }

    public String getKey() {
        return key;
    }

    public String getStatus() {
        return status;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDocumentTypeId(String documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * This constructor sets only key and id and leaves bookId, departmentId, documentTypeId and
     * status null. Its parameter order is key first, then id.
     */
    public DocumentFilterModel(String key, String id){
        this.key = key;
        this.id = id;
    }
}
