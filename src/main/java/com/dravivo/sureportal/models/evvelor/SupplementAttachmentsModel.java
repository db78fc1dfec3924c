package com.dravivo.sureportal.models.evvelor;

/**
 * A file attached to a supplement, handle or return action: its local name and the name the
 * upload gave it on the server.
 */
public class SupplementAttachmentsModel {
    private String fileName;
    private String fileNameOnServer;

    public SupplementAttachmentsModel(String fileName, String fileNameOnServer) {
        this.fileName = fileName;
        this.fileNameOnServer = fileNameOnServer;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileNameOnServer() {
        return fileNameOnServer;
    }

    public void setFileNameOnServer(String fileNameOnServer) {
        this.fileNameOnServer = fileNameOnServer;
    }
}
