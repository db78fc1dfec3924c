/*
 * Represents a user by ID, name and user name and implements Parcelable, so an instance can cross
 * an Android Parcel: writeToParcel writes two fields and CREATOR rebuilds an object through the
 * Parcel constructor.
 */
package com.dravivo.sureportal.models.stationery;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthorStationeryModel implements Parcelable {
    public static final Parcelable.Creator<AuthorStationeryModel> CREATOR = new Parcelable.Creator<AuthorStationeryModel>() {
        @Override
        public AuthorStationeryModel createFromParcel(Parcel source) {
            return new AuthorStationeryModel(source);
        }

        @Override
        public AuthorStationeryModel[] newArray(int size) {
            return new AuthorStationeryModel[size];
        }
    };
    private String Name;
    private String UserID;
    /**
     * UserName is neither written to nor read from the Parcel, so a copy rebuilt by CREATOR holds
     * null here.
     */
    private Object UserName;

    /**
     * Reads UserID then Name, the order writeToParcel writes them; swapping either side would swap
     * the two values.
     */
    public AuthorStationeryModel(Parcel parcel) {
        UserID = parcel.readString();
        Name = parcel.readString();
    }

    public String getName() {
        return Name;
    }

    public String getUserID() {
        return UserID;
    }

    public Object getUserName() {
        return UserName;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(Object userName) {
        UserName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(UserID);
        dest.writeString(Name);
    }
}
