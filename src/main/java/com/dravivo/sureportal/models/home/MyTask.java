/*
 * Holds one task's seven text fields and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two lists must change together. Values only
 * enter through parceling: the no-argument constructor sets nothing, and the class has getters but
 * no setters.
 */
package com.dravivo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

public class MyTask implements Parcelable {

    private String Title;
    private String Summary;
    private String Status;
    private String Time;
    private String WebUrl;
    private String MobileObjectID;
    private String ExtensionData;

    /**
     * Leaves every field null, and with no setters such an instance keeps them null.
     */
    public MyTask() {
    }

    public String getExtensionData() {
        return ExtensionData;
    }

    public String getMobileObjectID() {
        return MobileObjectID;
    }

    public String getStatus() {
        return Status;
    }

    public String getSummary() {
        return Summary;
    }

    public String getTime() {
        return Time;
    }

    public String getTitle() {
        return Title;
    }

    public String getWebUrl() {
        return WebUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.Title);
        parcel.writeString(this.Summary);
        parcel.writeString(this.Status);
        parcel.writeString(this.Time);
        parcel.writeString(this.WebUrl);
        parcel.writeString(this.MobileObjectID);
        parcel.writeString(this.ExtensionData);
    }

    /**
     * Reads in the exact order writeToParcel wrote. Since all seven fields are strings, a swapped
     * pair would put, say, Summary into Title without any error.
     */
    public MyTask(Parcel in) {
        this.Title = in.readString();
        this.Summary = in.readString();
        this.Status = in.readString();
        this.Time = in.readString();
        this.WebUrl = in.readString();
        this.MobileObjectID = in.readString();
        this.ExtensionData = in.readString();
    }

    public static final Parcelable.Creator<MyTask> CREATOR = new Parcelable.Creator<MyTask>() {
        @Override
        public MyTask createFromParcel(Parcel source) {
            return new MyTask(source);
        }

        @Override
        public MyTask[] newArray(int size) {
            return new MyTask[size];
        }
    };
}
