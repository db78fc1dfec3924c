/*
 * Describes one file of a tracking entry by extension, name, ID, department ID, tracking workflow
 * document ID and download link, all as text.
 */
package app.database.records;

import io.realm.RealmObject;

/**
 * A file of a stored TrackingDocumentEntity.
 */
public class FileTrackingEntity extends RealmObject {
    private String FileExt;
    private String FileName;
    /**
     * No primary key is set, so duplicate IDs are allowed.
     */
    private String ID;
    private String DeptID;
    private String TrackingWorkflowDocumentID;
    private String DownloadLink;

    public FileTrackingEntity() {
    }

    /**
     * Unlike FileDocumentRecord, extension and name come before the ID here; all six are Strings,
     * so a wrong order compiles silently.
     */
    public FileTrackingEntity(String fileExt, String fileName, String id, String deptID, String trackingWorkflowDocumentID, String downloadLink) {
        this.FileExt = fileExt;
        this.FileName = fileName;
        this.ID = id;
        this.DeptID = deptID;
        this.TrackingWorkflowDocumentID = trackingWorkflowDocumentID;
        this.DownloadLink = downloadLink;
    }

    public String getFileExt() {
        return FileExt;
    }

    public String getFileName() {
        return FileName;
    }

    public String getId() {
        return ID;
    }

    public String getDeptId() {
        return DeptID;
    }

    public String getTrackingWorkflowDocumentId() {
        return TrackingWorkflowDocumentID;
    }

    public String getDownloadLink() {
        return DownloadLink;
    }
}
