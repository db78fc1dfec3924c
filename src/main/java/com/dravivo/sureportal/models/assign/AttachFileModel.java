/*
 * Describes a file to attach by name, size and path; the constructor takes the name, then the
 * size, then the path, and setters let each value change later.
 */
package com.dravivo.sureportal.models.assign;

public class AttachFileModel {
    private String nameFile, filePath;
    /**
     * Stored as a float with no unit fixed by this class, so callers decide what the number
     * measures.
     */
    private float fileSize;

    public AttachFileModel(String nameFile, float fileSize, String filePath) {
        this.nameFile = nameFile;
        this.fileSize = fileSize;
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public float getFileSize() {
        return fileSize;
    }

    public String getNameFile() {
        return nameFile;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(float fileSize) {
        this.fileSize = fileSize;
    }

    public void setNameFile(String nameFile) {
        this.nameFile = nameFile;
    }
}
