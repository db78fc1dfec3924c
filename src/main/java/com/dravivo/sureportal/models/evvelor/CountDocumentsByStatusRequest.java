/*
 * Bundles five String filters (department, book, document type, status and key) that are all set
 * at once by the constructor. Setters can change any one of them afterwards.
 */
package com.dravivo.sureportal.models.evvelor;

public class CountDocumentsByStatusRequest {
    private String departmentId;
    private String bookId;
    private String documentTypeId;
    private String status;
    private String key;

    /**
     * All five parameters are Strings, so the compiler cannot catch arguments passed in the wrong
     * order. The order here starts with departmentId, while DocumentFilterModel's four-argument
     * constructor starts with bookId and has no department parameter.
     */
    public CountDocumentsByStatusRequest(String departmentId, String bookId, String documentTypeId, String status, String key){
        this.departmentId = departmentId;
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
}
