/*
 * Holds a notification list with Message and Status and makes it Parcelable, but only Data crosses
 * a Parcel. writeToParcel writes the list with writeTypedList, and the Parcel constructor rebuilds
 * it with NotificationModel.CREATOR, so Message and Status come back as null and 0.
 */
package com.dravivo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ListNotificationRespone implements Parcelable {

    private Object Message;
    private int Status;
    private List<NotificationModel> Data;


    public ListNotificationRespone(Parcel in) {
        Data = in.createTypedArrayList(NotificationModel.CREATOR);
    }


    public List<NotificationModel> getData() {
        return Data;
    }


    public Object getMessage() {
        return Message;
    }


    public int getStatus() {
        return Status;
    }


    public void setData(List<NotificationModel> data) {
        Data = data;
    }


    public void setMessage(Object message) {
        Message = message;
    }


    public void setStatus(int status) {
        Status = status;
    }


    public static final Creator<ListNotificationRespone> CREATOR = new Creator<ListNotificationRespone>() {
        @Override
        public ListNotificationRespone createFromParcel(Parcel in) {
            return new ListNotificationRespone(in);
        }

        @Override
        public ListNotificationRespone[] newArray(int size) {
            return new ListNotificationRespone[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1, which createTypedArrayList reads back as null.
        dest.writeTypedList(Data);
    }

    /**
     * Leaves all fields unset, to be filled through the setters.
     */
    public ListNotificationRespone() {

    }
}
