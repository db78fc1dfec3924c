/*
 * Collects the fields for one document: lists of annexes and attachments, ids for book, level and
 * type, and serial, status, subject and title strings. Both lists hold references that the getters
 * hand back directly, so changing a returned list changes this object too.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class DocumentContractModel {
    /**
     * annexes and attachments start as null, not as empty lists, until their setters are called.
     */
    private ArrayList<AnnexModel> annexes;
    private ArrayList<AttachmentBusinessWorkflowModel> attachments;
    private String bookId;
    private String documentLevelId;
    private String documentTypeId;
    private String serialValue;
    /**
     * status is a String here, while DocumentDetailModel keeps Status as an int.
     */
    private String status;
    private String subjectValue;
    private String titleValue;

    /**
     * The empty constructor leaves every field null; callers fill the object through the setters.
     */
    public DocumentContractModel() {
    }

    public ArrayList<AnnexModel> getAnnexes() {
        return annexes;
    }

    public ArrayList<AttachmentBusinessWorkflowModel> getAttachments() {
        return attachments;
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

    public String getSerialValue() {
        return serialValue;
    }

    public String getStatus() {
        return status;
    }

    public String getSubjectValue() {
        return subjectValue;
    }

    public String getTitleValue() {
        return titleValue;
    }

    public void setAnnexes(ArrayList<AnnexModel> annexes) {
        this.annexes = annexes;
    }

    public void setAttachments(ArrayList<AttachmentBusinessWorkflowModel> attachments) {
        this.attachments = attachments;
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

    public void setSerialValue(String serialValue) {
        this.serialValue = serialValue;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubjectValue(String subjectValue) {
        this.subjectValue = subjectValue;
    }

    public void setTitleValue(String titleValue) {
        this.titleValue = titleValue;
    }
}
