/*
 * Holds one comment on an object: its text, creation time, author details, attached files and a
 * nullable status. It can be passed between Android components as a Parcelable. writeToParcel
 * writes the twelve fields in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order, so the two lists must always change together. Attached files
 * are FileComment parcelables, written and read as a typed list. The no-argument constructor plus
 * setters lets callers build an instance field by field.
 */
package com.dravivo.sureportal.models.comment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Comment implements Parcelable {
    private String ID;
    private String UserID;
    private String ObjectID;
    private String ModuleCode;
    private String Content;
    private String Created;
    private String UserName;
    private String FullName;
    private String JobTitleName;
    private String UserPicture;
    /**
     * Can be null; writeTypedList and createTypedArrayList carry a null list through a parcel as
     * null.
     */
    private ArrayList<FileComment> FileComments;
    /**
     * Boxed Integer rather than int, so "no status" stays distinct from a status of 0.
     */
    private Integer status;

    public Comment() {
    }

    /**
     * Each read must match the position of its write in writeToParcel. Reading out of order, or
     * skipping a field, shifts every later value onto the wrong field.
     */
    public Comment(Parcel in) {
        this.ID = in.readString();
        this.UserID = in.readString();
        this.ObjectID = in.readString();
        this.ModuleCode = in.readString();

        this.Content = in.readString();
        this.Created = in.readString();
        this.UserName = in.readString();
        this.FullName = in.readString();
        this.JobTitleName = in.readString();
        this.UserPicture = in.readString();
        // Rebuilds each element through FileComment.CREATOR. A list written as null comes back
        // null, not as an empty list.
        this.FileComments = in.createTypedArrayList(FileComment.CREATOR);
        // readValue keeps a null status as null after a round trip.
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public String getContent() {
        return Content;
    }

    public String getCreated() {
        return Created;
    }

    public ArrayList<FileComment> getFileComments() {
        return FileComments;
    }

    public String getFullName() {
        return FullName;
    }

    public String getID() {
        return ID;
    }

    public String getJobTitleName() {
        return JobTitleName;
    }

    public String getModuleCode() {
        return ModuleCode;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserPicture() {
        return UserPicture;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setFileComments(ArrayList<FileComment> fileComments) {
        FileComments = fileComments;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setJobTitleName(String jobTitleName) {
        JobTitleName = jobTitleName;
    }

    public void setModuleCode(String moduleCode) {
        ModuleCode = moduleCode;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserPicture(String userPicture) {
        UserPicture = userPicture;
    }


    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format that the Parcel constructor reads. Adding a
        // field means adding it at the same position in both places.
        dest.writeString(this.ID);
        dest.writeString(this.UserID);
        dest.writeString(this.ObjectID);
        dest.writeString(this.ModuleCode);
        dest.writeString(this.Content);
        dest.writeString(this.Created);
        dest.writeString(this.UserName);
        dest.writeString(this.FullName);
        dest.writeString(this.JobTitleName);
        dest.writeString(this.UserPicture);
        dest.writeTypedList(this.FileComments);
        // writeValue tags the type and allows null, which readValue in the constructor depends on.
        dest.writeValue(this.status);
    }

    /**
     * Parcelable requires this static CREATOR, which Android uses to rebuild a Comment from a
     * parcel or to allocate typed arrays of it.
     */
    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
