/*
 * Mutable bean for one upload request holding file and folder ids, url, offSet and length as
 * strings, a file extension, an end flag and base64 content. Each setter stores its argument
 * without checks, and nothing in this class ties offSet, length and the content size together, so
 * the caller has to keep them consistent.
 */
package com.dravivo.sureportal.models.digital_document;

public class UploadFileDocumentRequest {
    private String fileID;

    private String FolderID;

    private String Url;

    /**
     * Stored as text, so a numeric offset has to be converted to a String before setOffSet.
     */
    private String offSet;

    private String length;

    private String fileExt;

    /**
     * A primitive, so it stays false until setEndFile(true) is called.
     */
    private boolean isEndFile;

    private String fileContentBase64;

    public UploadFileDocumentRequest() {
    }

    public String getFileContentBase64() {
        return fileContentBase64;
    }

    public String getFileExt() {
        return fileExt;
    }

    public String getFileID() {
        return fileID;
    }

    public String getFolderID() {
        return FolderID;
    }

    public String getLength() {
        return length;
    }

    public String getOffSet() {
        return offSet;
    }

    public String getUrl() {
        return Url;
    }

    public boolean isEndFile() {
        return isEndFile;
    }

    public void setEndFile(boolean endFile) {
        isEndFile = endFile;
    }

    public void setFileContentBase64(String fileContentBase64) {
        this.fileContentBase64 = fileContentBase64;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public void setFolderID(String folderID) {
        FolderID = folderID;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setOffSet(String offSet) {
        this.offSet = offSet;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
