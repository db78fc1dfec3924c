package com.dravivo.sureportal.models.assign;

/**
 * One file already attached to an assignment (Files of GetAssignTrackingInfoDocument).
 */
public class FileTrackingModel {

    private String ID;
    private String FileName;
    private String FileExt;
    private String DownloadLink;

    public String getID() {
        return ID;
    }

    public String getFileName() {
        return FileName;
    }

    public String getFileExt() {
        return FileExt;
    }

    public String getDownloadLink() {
        return DownloadLink;
    }
}
