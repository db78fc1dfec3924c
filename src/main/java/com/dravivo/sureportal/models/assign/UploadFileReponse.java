package com.dravivo.sureportal.models.assign;

/**
 * Decrypted reply of UploadFile. Data is the id of the file on the server, sent back as FileID
 * with the next chunk.
 */
public class UploadFileReponse {
    private int Status;
    private String Message;
    private String Data;

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public String getData() {
        return Data;
    }
}
