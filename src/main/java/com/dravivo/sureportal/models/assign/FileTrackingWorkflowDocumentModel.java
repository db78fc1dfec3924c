/*
 * Describes one file attached to a workflow document, optionally with its raw bytes, and lets it
 * move between Android components as a Parcelable. The three public constructors fill a growing
 * subset of fields: first extension, name, ID and size, then also the path, then also the
 * signature flag. Fields a constructor does not take stay null or false until a setter fills them.
 * writeToParcel and the Parcel constructor must handle the same eleven values in the same order,
 * and CREATOR connects that constructor to Android's unparcelling.
 */
package com.dravivo.sureportal.models.assign;

import android.os.Parcel;
import android.os.Parcelable;

public class FileTrackingWorkflowDocumentModel implements Parcelable {

    /**
     * May be null, and writeByteArray and createByteArray carry null through as null. When set,
     * the whole array goes into the parcel, so a large file makes a large parcel.
     */
    private byte[] FileContent;

    private String FileExt;

    private String ID;

    private String DeptID;

    private String TrackingWorkflowDocumentID;

    private String DownloadLink;

    /**
     * FileSize is a string, not a number, so this class implies no unit and does no arithmetic on
     * it.
     */
    private String FileSize;

    private String FilePath;

    private String FileNameOnServer;

    private String FileName;

    private boolean isSignature;

    /**
     * Leaves FilePath, FileContent, DeptID, TrackingWorkflowDocumentID, DownloadLink and
     * FileNameOnServer null and isSignature false.
     */
    public FileTrackingWorkflowDocumentModel(String fileExt, String fileName, String ID, String fileSize) {
        FileExt = fileExt;
        FileName = fileName;
        this.ID = ID;
        FileSize = fileSize;

    }

    public FileTrackingWorkflowDocumentModel(String fileExt, String fileName, String ID, String fileSize, String filePath) {
        FileExt = fileExt;
        FileName = fileName;
        this.ID = ID;
        FileSize = fileSize;
        FilePath = filePath;
    }

    public FileTrackingWorkflowDocumentModel(String fileExt, String fileName, String ID, String fileSize, String filePath, boolean isSignature) {
        FileExt = fileExt;
        FileName = fileName;
        this.ID = ID;
        FileSize = fileSize;
        FilePath = filePath;
        this.isSignature = isSignature;
    }

    public String getDeptID() {
        return DeptID;
    }

    public String getDownloadLink() {
        return DownloadLink;
    }

    public byte[] getFileContent() {
        return FileContent;
    }

    public String getFileExt() {
        return FileExt;
    }

    public String getFileName() {
        return FileName;
    }

    public String getFileNameOnServer() {
        return FileNameOnServer;
    }

    public String getFilePath() {
        return FilePath;
    }

    public String getFileSize() {
        return FileSize;
    }

    public String getID() {
        return ID;
    }

    public String getTrackingWorkflowDocumentID() {
        return TrackingWorkflowDocumentID;
    }

    public boolean isSignature() {
        return isSignature;
    }

    public void setDeptID(String deptID) {
        DeptID = deptID;
    }

    public void setDownloadLink(String downloadLink) {
        DownloadLink = downloadLink;
    }

    public void setFileContent(byte[] fileContent) {
        FileContent = fileContent;
    }

    public void setFileExt(String fileExt) {
        FileExt = fileExt;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setFileNameOnServer(String fileNameOnServer) {
        FileNameOnServer = fileNameOnServer;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setSignature(boolean signature) {
        isSignature = signature;
    }

    public void setTrackingWorkflowDocumentID(String trackingWorkflowDocumentID) {
        TrackingWorkflowDocumentID = trackingWorkflowDocumentID;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is FileContent, FileExt, FileName, ID, DeptID,
        // TrackingWorkflowDocumentID, DownloadLink, FileSize, FilePath, FileNameOnServer,
        // isSignature. The Parcel constructor reads in exactly that order, so any change on one
        // side must be mirrored on the other, or values land in the wrong fields.
        dest.writeByteArray(FileContent);
        dest.writeString(FileExt);
        dest.writeString(FileName);
        dest.writeString(ID);
        dest.writeString(DeptID);
        dest.writeString(TrackingWorkflowDocumentID);
        dest.writeString(DownloadLink);
        dest.writeString(FileSize);
        dest.writeString(FilePath);
        dest.writeString(FileNameOnServer);
        // The flag is written as one byte: true becomes 1 and false becomes 0.
        dest.writeByte((byte) (isSignature ? 1 : 0));
    }

    public FileTrackingWorkflowDocumentModel(Parcel in) {
        FileContent = in.createByteArray();
        FileExt = in.readString();
        FileName = in.readString();
        ID = in.readString();
        DeptID = in.readString();
        TrackingWorkflowDocumentID = in.readString();
        DownloadLink = in.readString();
        FileSize = in.readString();
        FilePath = in.readString();
        FileNameOnServer = in.readString();
        // Any nonzero byte reads as true, so the 1 written for a signature file comes back as
        // true.
        isSignature = in.readByte() != 0;
    }

    /**
     * Android finds this static field by name to rebuild instances from a parcel, and
     * createFromParcel hands the parcel to the Parcel constructor.
     */
    public static final Creator<FileTrackingWorkflowDocumentModel> CREATOR = new Creator<FileTrackingWorkflowDocumentModel>() {
        @Override
        public FileTrackingWorkflowDocumentModel createFromParcel(Parcel in) {
            return new FileTrackingWorkflowDocumentModel(in);
        }

        @Override
        public FileTrackingWorkflowDocumentModel[] newArray(int size) {
            return new FileTrackingWorkflowDocumentModel[size];
        }
    };
}
