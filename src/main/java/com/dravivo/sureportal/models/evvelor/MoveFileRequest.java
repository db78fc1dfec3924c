package com.dravivo.sureportal.models.evvelor;

/**
 * Body of move-file: the file name as picked and its name on the server after upload.
 */
public class MoveFileRequest {
    private String fileName;
    private String fileNameOnServer;

    public MoveFileRequest(String fileName, String fileNameOnServer) {
        this.fileName = fileName;
        this.fileNameOnServer = fileNameOnServer;
    }
}
