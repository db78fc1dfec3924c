/*
 * Carries one entry of VehicleBookingModel's Histories list: ID, Name, an Occurred string, a
 * Comment, the VehicleAction involved and the User. It is Parcelable so that it can be nested
 * inside that model's parcel.
 */
package com.dravivo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravivo.sureportal.models.register_room.User;

public class VehicleBookingHistory implements Parcelable{
    private String ID,Name,Occurred,Comment;
    private com.dravivo.sureportal.models.register_vehicle.VehicleAction Action;
    private User User;

    /**
     * Leaves every field null. With only getters, values arrive through the Parcel constructor or
     * through reflective filling.
     */
    public VehicleBookingHistory() {
    }

    public com.dravivo.sureportal.models.register_vehicle.VehicleAction getAction() {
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order ID, Name, Action, User, Occurred, Comment, which differs from the
        // declaration order. The Parcel constructor reads in this same order, so any change must
        // be made in both places.
        dest.writeString(this.ID);
        dest.writeString(this.Name);
        dest.writeParcelable(this.Action, flags);
        dest.writeParcelable(this.User, flags);
        dest.writeString(this.Occurred);
        dest.writeString(this.Comment);
    }

    public VehicleBookingHistory(Parcel in) {
        this.ID = in.readString();
        this.Name = in.readString();
        // Action is rebuilt through VehicleAction's own parcel logic, so that class's write and
        // read orders must also agree.
        this.Action = in.readParcelable(VehicleAction.class.getClassLoader());
        this.User = in.readParcelable(com.dravivo.sureportal.models.register_room.User.class.getClassLoader());
        this.Occurred = in.readString();
        this.Comment = in.readString();
    }

    public static final Creator<VehicleBookingHistory> CREATOR = new Creator<VehicleBookingHistory>() {
        @Override
        public VehicleBookingHistory createFromParcel(Parcel source) {
            return new VehicleBookingHistory(source);
        }

        @Override
        public VehicleBookingHistory[] newArray(int size) {
            return new VehicleBookingHistory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
