/*
 * Id and title pair that can travel through a Parcel. It is built either directly from two strings
 * or from a Parcel written by writeToParcel, and it has no setters.
 */
package com.dravivo.sureportal.models.stationery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Id and title of a chosen product type, product or provider; parcelled inside StationeryInfoModel.
 */
public class StationeryTypeModel implements Parcelable {
    private String id;
    private String title;

    public StationeryTypeModel(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Writes id, then title. The Parcel constructor reads in that same order, so reordering one
     * side alone swaps the two values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
    }

    public StationeryTypeModel(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<StationeryTypeModel> CREATOR = new Creator<StationeryTypeModel>() {
        @Override
        public StationeryTypeModel createFromParcel(Parcel source) {
            return new StationeryTypeModel(source);
        }

        @Override
        public StationeryTypeModel[] newArray(int size) {
            return new StationeryTypeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
