/*
 * Parcelable history entry holding an ID, a name, an occurrence time string, a comment, the User
 * involved and a BookingAction. It is built only from a Parcel, read in the order writeToParcel
 * writes, with the User and BookingAction nested as Parcelables. BookingModel rebuilds its
 * Histories list through this CREATOR.
 */
package com.dravivo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryRoomModel implements Parcelable {
    private String ID;
    private String Name;
    private String Occurred;
    private String Comment;
    /**
     * A bare User in an expression here means this field. User.class and type positions still name
     * the class.
     */
    private User User;
    private BookingAction Action;

    public HistoryRoomModel(Parcel in) {
        ID = in.readString();
        Name = in.readString();
        Occurred = in.readString();
        Comment = in.readString();
        // writeParcelable stores each class name, so reading needs a class loader that can load
        // User and BookingAction. A null that was written comes back null.
        User = in.readParcelable(User.class.getClassLoader());
        Action = in.readParcelable(BookingAction.class.getClassLoader());
    }

    public BookingAction getAction() {
        return Action;
    }

    public String getComment() {
        return Comment;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getOccurred() {
        return Occurred;
    }

    public com.dravivo.sureportal.models.register_room.User getUser() {
        return User;
    }

    public static final Creator<HistoryRoomModel> CREATOR = new Creator<HistoryRoomModel>() {
        @Override
        public HistoryRoomModel createFromParcel(Parcel in) {
            return new HistoryRoomModel(in);
        }

        @Override
        public HistoryRoomModel[] newArray(int size) {
            return new HistoryRoomModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Name);
        dest.writeString(Occurred);
        dest.writeString(Comment);
        dest.writeParcelable(User, flags);
        dest.writeParcelable(Action, flags);
    }
}
