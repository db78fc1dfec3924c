/*
 * Describes one document file with its names and links, plus an optional list of signature
 * records, and passes it between components as a Parcelable. Three constructors fill all fields,
 * all but CAInfos, or none. Only the six string fields go through a parcel. Both writeToParcel and
 * the Parcel constructor skip CAInfos, so a copy rebuilt from a parcel has CAInfos null whatever
 * the sender held.
 */
package com.dravivo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FileDocumentsModel implements Parcelable {
    public final static Parcelable.Creator<FileDocumentsModel> CREATOR = new Creator<FileDocumentsModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public FileDocumentsModel createFromParcel(Parcel in) {
            return new FileDocumentsModel(in);
        }

        public FileDocumentsModel[] newArray(int size) {
            return (new FileDocumentsModel[size]);
        }

    };
    private String ID;
    private String Name;
    private String Ext;
    private String DocID;
    private String PreviewImg;
    private String DownloadLink;
    /**
     * Set only by the seven-argument constructor or by setCAInfos; the other constructors leave it
     * null.
     */
    private ArrayList<CAInfosModel> CAInfos;

    public FileDocumentsModel(String ID, String name, String ext, String docID, String previewImg, String downloadLink, ArrayList<CAInfosModel> CAInfos) {
        this.ID = ID;
        Name = name;
        Ext = ext;
        DocID = docID;
        PreviewImg = previewImg;
        DownloadLink = downloadLink;
        this.CAInfos = CAInfos;
    }

    public FileDocumentsModel(String ID, String name, String ext, String docID, String previewImg, String downloadLink) {
        this.ID = ID;
        Name = name;
        Ext = ext;
        DocID = docID;
        PreviewImg = previewImg;
        DownloadLink = downloadLink;
    }

    public FileDocumentsModel() {
    }

    /**
     * Reads the strings in the order writeToParcel wrote them; CAInfos is not read, so it stays
     * null.
     */
    public FileDocumentsModel(Parcel in) {
        ID = in.readString();
        Name = in.readString();
        Ext = in.readString();
        DocID = in.readString();
        PreviewImg = in.readString();
        DownloadLink = in.readString();
    }

    public ArrayList<CAInfosModel> getCAInfos() {
        return CAInfos;
    }

    public String getDocID() {
        return DocID;
    }

    public String getDownloadLink() {
        return DownloadLink;
    }

    public String getExt() {
        return Ext;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getPreviewImg() {
        return PreviewImg;
    }

    public void setCAInfos(ArrayList<CAInfosModel> CAInfos) {
        this.CAInfos = CAInfos;
    }

    public void setDocID(String docID) {
        DocID = docID;
    }

    public void setDownloadLink(String downloadLink) {
        DownloadLink = downloadLink;
    }

    public void setExt(String ext) {
        Ext = ext;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPreviewImg(String previewImg) {
        PreviewImg = previewImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the Parcel constructor's reads, one string per field.
        dest.writeString(ID);
        dest.writeString(Name);
        dest.writeString(Ext);
        dest.writeString(DocID);
        dest.writeString(PreviewImg);
        dest.writeString(DownloadLink);
    }
}
