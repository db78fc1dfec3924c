/*
 * Describes one file attached to a comment: ids, name, extension, content, download link, and a
 * flag marking the file as local. It is Parcelable so that it can travel inside Comment's typed
 * list. writeToParcel and the Parcel constructor handle the seven fields in the same order, so any
 * change must be made in both.
 */
package com.dravivo.sureportal.models.comment;

import android.os.Parcel;
import android.os.Parcelable;

public class FileComment implements Parcelable {

    private String ID;
    private String CommentID;
    private String Name;
    private String Ext;
    private String Content;
    private String DownloadUrl;
    /**
     * A primitive boolean, so it defaults to false for instances built with the no-argument
     * constructor.
     */
    private boolean isFileLocal;


    public FileComment() {
    }

    /**
     * The read order must match writeToParcel exactly, ending with the flag byte.
     */
    public FileComment(Parcel in) {
        this.ID = in.readString();
        this.CommentID = in.readString();
        this.Name = in.readString();
        this.Ext = in.readString();
        this.Content = in.readString();
        this.DownloadUrl = in.readString();
        // Any non-zero byte reads as true. writeToParcel writes only 1 or 0.
        this.isFileLocal = in.readByte() != 0;
    }

    public String getCommentID() {
        return CommentID;
    }

    public String getContent() {
        return Content;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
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

    public boolean isFileLocal() {
        return isFileLocal;
    }

    public void setCommentID(String commentID) {
        CommentID = commentID;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setDownloadUrl(String downloadUrl) {
        DownloadUrl = downloadUrl;
    }

    public void setExt(String ext) {
        Ext = ext;
    }

    public void setFileLocal(boolean fileLocal) {
        isFileLocal = fileLocal;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.CommentID);
        dest.writeString(this.Name);
        dest.writeString(this.Ext);
        dest.writeString(this.Content);
        dest.writeString(this.DownloadUrl);
        // Parcel is encoded here as one byte, 1 for true and 0 for false, which the constructor
        // decodes with != 0.
        dest.writeByte((byte) (this.isFileLocal ? 1 : 0));
    }

    /**
     * Used by Comment's createTypedArrayList to rebuild each attached file.
     */
    public static final Creator<FileComment> CREATOR = new Creator<FileComment>() {
        @Override
        public FileComment createFromParcel(Parcel in) {
            return new FileComment(in);
        }

        @Override
        public FileComment[] newArray(int size) {
            return new FileComment[size];
        }
    };

}
