/*
 * Holds one step of a tracked document's processing history: its author, approver, description,
 * completion percentage and status, the workflow status it is in, and any attached files. Two
 * static nested classes give the shapes of the workflow status and of each file, and the outer
 * class refers to them through its TrackingWorkflowDocumentStatus and Files fields. Everything is
 * plain getters and setters, with no validation and no defaults beyond Java's own, so the list and
 * the nested object are null until assigned.
 */
package com.dravivo.sureportal.models.document;

import java.util.List;

public class ProcessHistoryTrackingModel {
    /**
     * The three approver fields, AuthorID, EditorID and Modified are typed Object, so they accept
     * any value, and their getters need a cast or a type check before use.
     */
    private Object ApprovedBy;
    private Object ApprovedByLoginName;
    private Object ApprovedByName;
    private Object AuthorID;
    private String AuthorJobtitle;
    private String AuthorLoginName;
    private String AuthorName;
    private String AuthorPicture;
    private String Created;
    private String Description;
    private Object EditorID;
    private String ID;
    private Object Modified;
    /**
     * A plain int with no range check: it is 0 until set, and values outside 0 to 100 are stored
     * as given.
     */
    private int PercentFinish;
    /**
     * An integer code kept apart from TrackingWorkflowDocumentStatus, which carries its own
     * integer ID, name and color; nothing in this class keeps the two in step.
     */
    private int Status;
    private String TrackingDocumentID;
    private TrackingWorkflowDocumentStatusBean TrackingWorkflowDocumentStatus;
    /**
     * Null until setFiles is called; the setter stores the caller's list reference, so later
     * changes to that list show through getFiles.
     */
    private List<FilesBean> Files;

    public Object getApprovedBy() {
        return ApprovedBy;
    }

    public Object getApprovedByLoginName() {
        return ApprovedByLoginName;
    }

    public Object getApprovedByName() {
        return ApprovedByName;
    }

    public Object getAuthorID() {
        return AuthorID;
    }

    public String getAuthorJobtitle() {
        return AuthorJobtitle;
    }

    public String getAuthorLoginName() {
        return AuthorLoginName;
    }

    public String getAuthorName() {
        return AuthorName;
    }

    public String getAuthorPicture() {
        return AuthorPicture;
    }

    public String getCreated() {
        return Created;
    }

    public String getDescription() {
        return Description;
    }

    public Object getEditorID() {
        return EditorID;
    }

    public List<FilesBean> getFiles() {
        return Files;
    }

    public String getID() {
        return ID;
    }

    public Object getModified() {
        return Modified;
    }

    public int getPercentFinish() {
        return PercentFinish;
    }

    public int getStatus() {
        return Status;
    }

    public String getTrackingDocumentID() {
        return TrackingDocumentID;
    }

    public TrackingWorkflowDocumentStatusBean getTrackingWorkflowDocumentStatus() {
        return TrackingWorkflowDocumentStatus;
    }

    public void setApprovedBy(Object approvedBy) {
        ApprovedBy = approvedBy;
    }

    public void setApprovedByLoginName(Object approvedByLoginName) {
        ApprovedByLoginName = approvedByLoginName;
    }

    public void setApprovedByName(Object approvedByName) {
        ApprovedByName = approvedByName;
    }

    public void setAuthorID(Object authorID) {
        AuthorID = authorID;
    }

    public void setAuthorJobtitle(String authorJobtitle) {
        AuthorJobtitle = authorJobtitle;
    }

    public void setAuthorLoginName(String authorLoginName) {
        AuthorLoginName = authorLoginName;
    }

    public void setAuthorName(String authorName) {
        AuthorName = authorName;
    }

    public void setAuthorPicture(String authorPicture) {
        AuthorPicture = authorPicture;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setEditorID(Object editorID) {
        EditorID = editorID;
    }

    public void setFiles(List<FilesBean> files) {
        Files = files;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setModified(Object modified) {
        Modified = modified;
    }

    public void setPercentFinish(int percentFinish) {
        PercentFinish = percentFinish;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTrackingDocumentID(String trackingDocumentID) {
        TrackingDocumentID = trackingDocumentID;
    }

    public void setTrackingWorkflowDocumentStatus(TrackingWorkflowDocumentStatusBean trackingWorkflowDocumentStatus) {
        TrackingWorkflowDocumentStatus = trackingWorkflowDocumentStatus;
    }

    /**
     * Static nested, so it can be created without an outer ProcessHistoryTrackingModel instance;
     * it pairs an integer ID with a name and a color string.
     */
    public static class TrackingWorkflowDocumentStatusBean {

        private int ID;
        private String Name;
        /**
         * Stored as given text; nothing here parses it or checks its format.
         */
        private String Color;

        public int getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public String getColor() {
            return Color;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setColor(String color) {
            Color = color;
        }
    }

    /**
     * Static nested holder for one attached file; it links back through TrackingWorkflowDocumentID
     * and carries the file's name, extension, department and download link as strings.
     */
    public static class FilesBean {

        private String ID;
        private String TrackingWorkflowDocumentID;
        private String FileName;
        /**
         * Kept separate from FileName, and nothing in this class joins the two.
         */
        private String FileExt;
        private String DeptID;
        /**
         * Stored as plain text; nothing here checks that it is a valid address.
         */
        private String DownloadLink;

        public String getID() {
            return ID;
        }

        public String getTrackingWorkflowDocumentID() {
            return TrackingWorkflowDocumentID;
        }

        public String getFileName() {
            return FileName;
        }

        public String getFileExt() {
            return FileExt;
        }

        public String getDeptID() {
            return DeptID;
        }

        public String getDownloadLink() {
            return DownloadLink;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setTrackingWorkflowDocumentID(String trackingWorkflowDocumentID) {
            TrackingWorkflowDocumentID = trackingWorkflowDocumentID;
        }

        public void setFileName(String fileName) {
            FileName = fileName;
        }

        public void setFileExt(String fileExt) {
            FileExt = fileExt;
        }

        public void setDeptID(String deptID) {
            DeptID = deptID;
        }

        public void setDownloadLink(String downloadLink) {
            DownloadLink = downloadLink;
        }
    }
}
