/*
 * Holds one file record tied to a tracking-workflow document: extension, name, ID, department ID,
 * workflow document ID and download link, all as strings.
 */
package com.dravivo.sureportal.models.assign;

public class FileDocumentTrackingsModel {


    /**
     * This is the only constructor, so each instance starts with all six values given. Every
     * parameter is a String, so passing them in the wrong order still compiles and silently swaps
     * fields. Setters can replace any value afterwards.
     */
    public FileDocumentTrackingsModel(String fileExt, String fileName, String ID, String deptID, String trackingWorkflowDocumentID, String downloadLink) {
        FileExt = fileExt;
        FileName = fileName;
        this.ID = ID;
        DeptID = deptID;
        TrackingWorkflowDocumentID = trackingWorkflowDocumentID;
        DownloadLink = downloadLink;
    }

    private String FileExt;

    private String FileName;

    private String ID;

    private String DeptID;

    private String TrackingWorkflowDocumentID;

    /**
     * Stored exactly as given; nothing here checks that it is a usable link.
     */
    private String DownloadLink;


    public String getDeptID() {
        return DeptID;
    }

    public String getDownloadLink() {
        return DownloadLink;
    }

    public String getFileExt() {
        return FileExt;
    }

    public String getFileName() {
        return FileName;
    }

    public String getID() {
        return ID;
    }

    public String getTrackingWorkflowDocumentID() {
        return TrackingWorkflowDocumentID;
    }

    public void setDeptID(String deptID) {
        DeptID = deptID;
    }

    public void setDownloadLink(String downloadLink) {
        DownloadLink = downloadLink;
    }

    public void setFileExt(String fileExt) {
        FileExt = fileExt;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setTrackingWorkflowDocumentID(String trackingWorkflowDocumentID) {
        TrackingWorkflowDocumentID = trackingWorkflowDocumentID;
    }
}
