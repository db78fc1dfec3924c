/*
 * Carries one delegation record between two users, plus a date range, an active flag, a creation
 * value and a list of CCUserModel entries. Each user is described by ID, display name, job title,
 * picture and login name. It can be passed through an Android Parcel: writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Everything except the flag and the list is kept as a string, so no date parsing
 * happens here.
 */
package com.dravivo.sureportal.models.document;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AuthorityModel implements Parcelable {

    private String ID;
    private String FromUserID;
    private String FromUserDisplayName;
    private String FromUserJobTitle;
    private String FromUserPicture;
    private String FromUserLoginName;
    private String ToUserID;
    private String ToUserDisplayName;
    private String ToUserJobTitle;
    private String ToUserPicture;
    private String ToUserLoginName;
    private String FromDate;
    private String ToDate;
    /**
     * Travels through the parcel as one byte, 1 for true and 0 for false.
     */
    private boolean IsActive;
    private String Created;
    /**
     * Parcelled as a typed list through CCUserModel.CREATOR, so each element carries only the
     * seven fields CCUserModel itself writes.
     */
    private List<CCUserModel> CCUser;

    /**
     * Reads values in exactly the order writeToParcel writes them; moving or adding a field on one
     * side without the other shifts every later read onto the wrong value.
     */
    public AuthorityModel(Parcel in) {
        ID = in.readString();
        FromUserID = in.readString();
        FromUserDisplayName = in.readString();
        FromUserJobTitle = in.readString();
        FromUserPicture = in.readString();
        FromUserLoginName = in.readString();
        ToUserID = in.readString();
        ToUserDisplayName = in.readString();
        ToUserJobTitle = in.readString();
        ToUserPicture = in.readString();
        ToUserLoginName = in.readString();
        FromDate = in.readString();
        ToDate = in.readString();
        // Any nonzero byte counts as true, matching the 1 or 0 written by writeToParcel.
        IsActive = in.readByte() != 0;
        Created = in.readString();
        // Builds a new ArrayList of CCUserModel through its CREATOR; a null list written by
        // writeTypedList reads back as null rather than as an empty list.
        CCUser = in.createTypedArrayList(CCUserModel.CREATOR);
    }

    /**
     * Android uses this field to rebuild single instances and arrays when the object is
     * unparcelled; it forwards to the Parcel constructor.
     */
    public static final Creator<AuthorityModel> CREATOR = new Creator<AuthorityModel>() {
        @Override
        public AuthorityModel createFromParcel(Parcel in) {
            return new AuthorityModel(in);
        }

        @Override
        public AuthorityModel[] newArray(int size) {
            return new AuthorityModel[size];
        }
    };

    public List<CCUserModel> getCCUser() {
        return CCUser;
    }

    public String getCreated() {
        return Created;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getFromUserDisplayName() {
        return FromUserDisplayName;
    }

    public String getFromUserID() {
        return FromUserID;
    }

    public String getFromUserJobTitle() {
        return FromUserJobTitle;
    }

    public String getFromUserLoginName() {
        return FromUserLoginName;
    }

    public String getFromUserPicture() {
        return FromUserPicture;
    }

    public String getID() {
        return ID;
    }

    public String getToDate() {
        return ToDate;
    }

    public String getToUserDisplayName() {
        return ToUserDisplayName;
    }

    public String getToUserID() {
        return ToUserID;
    }

    public String getToUserJobTitle() {
        return ToUserJobTitle;
    }

    public String getToUserLoginName() {
        return ToUserLoginName;
    }

    public String getToUserPicture() {
        return ToUserPicture;
    }

    /**
     * The flag's accessors are named isActive and setActive, unlike the capitalized field name.
     */
    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public void setCCUser(List<CCUserModel> CCUser) {
        this.CCUser = CCUser;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setFromUserDisplayName(String fromUserDisplayName) {
        FromUserDisplayName = fromUserDisplayName;
    }

    public void setFromUserID(String fromUserID) {
        FromUserID = fromUserID;
    }

    public void setFromUserJobTitle(String fromUserJobTitle) {
        FromUserJobTitle = fromUserJobTitle;
    }

    public void setFromUserLoginName(String fromUserLoginName) {
        FromUserLoginName = fromUserLoginName;
    }

    public void setFromUserPicture(String fromUserPicture) {
        FromUserPicture = fromUserPicture;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public void setToUserDisplayName(String toUserDisplayName) {
        ToUserDisplayName = toUserDisplayName;
    }

    public void setToUserID(String toUserID) {
        ToUserID = toUserID;
    }

    public void setToUserJobTitle(String toUserJobTitle) {
        ToUserJobTitle = toUserJobTitle;
    }

    public void setToUserLoginName(String toUserLoginName) {
        ToUserLoginName = toUserLoginName;
    }

    public void setToUserPicture(String toUserPicture) {
        ToUserPicture = toUserPicture;
    }



    /**
     * The write order here defines the parcel format: ID, the five sender fields, the five
     * recipient fields, the two dates, the flag as a byte, Created, then the CC list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(FromUserID);
        dest.writeString(FromUserDisplayName);
        dest.writeString(FromUserJobTitle);
        dest.writeString(FromUserPicture);
        dest.writeString(FromUserLoginName);
        dest.writeString(ToUserID);
        dest.writeString(ToUserDisplayName);
        dest.writeString(ToUserJobTitle);
        dest.writeString(ToUserPicture);
        dest.writeString(ToUserLoginName);
        dest.writeString(FromDate);
        dest.writeString(ToDate);
        dest.writeByte((byte) (IsActive ? 1 : 0));
        dest.writeString(Created);
        dest.writeTypedList(CCUser);
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
