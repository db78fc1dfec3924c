/*
 * Describes one attachment entry with its action and status codes, revision, author, creation time
 * and size, kept as plain fields with a getter and setter each. Nothing links the fields to one
 * another, and unset fields stay null, zero or false.
 */
package com.dravivo.sureportal.models.evvelor;

public class GetAttachmentHistoryModel {
    /**
     * Action and Status are bare integer codes with no named constants here, so any meaning given
     * to a value lives in the code that reads it.
     */
    private int Action;
    private String AnnexName;
    private String AttachmentId;
    private String AttachmentName;
    /**
     * AttachmentSize is text while Size below is an int; the two are set separately and are not
     * kept in step.
     */
    private String AttachmentSize;
    private String AuthorId;
    private String AuthorName;
    /**
     * Created is kept as a string, so any date parsing or ordering by time falls to the caller.
     */
    private String Created;
    private boolean IsSignCa;
    private int Revision;
    private int Size;
    private int Status;

    public int getAction() {
        return Action;
    }
    public String getAnnexName() {
        return AnnexName;
    }
    public String getAttachmentId() {
        return AttachmentId;
    }
    public String getAttachmentName() {
        return AttachmentName;
    }
    public String getAttachmentSize() {
        return AttachmentSize;
    }
    public String getAuthorId() {
        return AuthorId;
    }
    public String getAuthorName() {
        return AuthorName;
    }
    public String getCreated() {
        return Created;
    }
    public int getRevision() {
        return Revision;
    }
    public int getSize() {
        return Size;
    }
    public int getStatus() {
        return Status;
    }
    /**
     * Getter keeps the doubled prefix isIsSignCa, so name-based property lookup reports the
     * property as isSignCa, matching setIsSignCa.
     */
    public boolean isIsSignCa() {
        return IsSignCa;
    }
    public void setAction(int action) {
        Action = action;
    }
    public void setAnnexName(String annexName) {
        AnnexName = annexName;
    }
    public void setAttachmentId(String attachmentId) {
        AttachmentId = attachmentId;
    }
    public void setAttachmentName(String attachmentName) {
        AttachmentName = attachmentName;
    }
    public void setAttachmentSize(String attachmentSize) {
        AttachmentSize = attachmentSize;
    }
    public void setAuthorId(String authorId) {
        AuthorId = authorId;
    }
    public void setAuthorName(String authorName) {
        AuthorName = authorName;
    }
    public void setCreated(String created) {
        Created = created;
    }
    public void setIsSignCa(boolean isSignCa) {
        IsSignCa = isSignCa;
    }
    public void setRevision(int revision) {
        Revision = revision;
    }
    public void setSize(int size) {
        Size = size;
    }
    public void setStatus(int status) {
        Status = status;
    }
}
