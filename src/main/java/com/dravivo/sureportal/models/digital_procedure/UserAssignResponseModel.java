/*
 * Holds an int status, a message typed as Object and a list of UserAssign entries, and implements
 * Parcelable. Because Message is an Object, callers have to check its runtime type before using it
 * as text.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UserAssignResponseModel implements Parcelable {
    private int Status;
    private Object Message;
    private ArrayList<UserAssign> Data;

    /**
     * Only Status is read from the parcel, matching writeToParcel, which writes only Status.
     * Message and Data are null in an instance rebuilt this way.
     */
    public UserAssignResponseModel(Parcel in) {
        Status = in.readInt();
    }

    public static final Creator<UserAssignResponseModel> CREATOR = new Creator<UserAssignResponseModel>() {
        @Override
        public UserAssignResponseModel createFromParcel(Parcel in) {
            return new UserAssignResponseModel(in);
        }

        @Override
        public UserAssignResponseModel[] newArray(int size) {
            return new UserAssignResponseModel[size];
        }
    };

    public ArrayList<UserAssign> getData() {
        return Data;
    }

    public Object getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.Status);
    }
}
