package com.dravivo.sureportal.models.assign;

/**
 * One chunk of a file sent to UploadFile as Base64. FileID is null on the first chunk and then the
 * id the server returned for the previous one; IsEndFile marks the last chunk.
 */
public class UploadFileRequest {
    private String FileContentBase64;
    private String FileID;
    private String FileExt;
    private String OffSet;
    private String Length;
    private boolean IsEndFile;

    public void setFileContentBase64(String FileContentBase64) {
        this.FileContentBase64 = FileContentBase64;
    }

    public void setFileID(String FileID) {
        this.FileID = FileID;
    }

    public void setFileExt(String FileExt) {
        this.FileExt = FileExt;
    }

    public void setOffSet(String OffSet) {
        this.OffSet = OffSet;
    }

    public void setLength(String Length) {
        this.Length = Length;
    }

    public void setIsEndFile(boolean IsEndFile) {
        this.IsEndFile = IsEndFile;
    }
}
