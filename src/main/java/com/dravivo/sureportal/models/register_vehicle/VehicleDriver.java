/*
 * Parcelable driver record holding an ID, UniqueId, Title, a linked User and a list of VehicleType
 * objects, and the element type of VehicleDriverReponse's list. writeToParcel and the Parcel
 * constructor handle the five fields in the same order. The User travels with its class name, and
 * the list is rebuilt through VehicleType.CREATOR.
 */
package com.dravivo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravivo.sureportal.models.register_room.User;

import java.util.ArrayList;

public class VehicleDriver implements Parcelable{
    private String ID,UniqueId,Title;
    private com.dravivo.sureportal.models.register_room.User User;
    private  ArrayList<com.dravivo.sureportal.models.register_vehicle.VehicleType> VehicleTypes;

    /**
     * Leaves every field null. Values arrive through the Parcel constructor or reflective filling,
     * since there are no setters.
     */
    public VehicleDriver() {
    }

    public String getID() {
        return ID;
    }

    public String getTitle() {
        return Title;
    }

    public String getUniqueId() {
        return UniqueId;
    }

    public User getUser() {
        return User;
    }

    public ArrayList<VehicleType> getVehicleTypes() {
        return VehicleTypes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.UniqueId);
        dest.writeString(this.Title);
        dest.writeParcelable(this.User, flags);
        // A null VehicleTypes list is written as length -1 and read back as null.
        dest.writeTypedList(this.VehicleTypes);
    }

    public VehicleDriver(Parcel in) {
        this.ID = in.readString();
        this.UniqueId = in.readString();
        this.Title = in.readString();
        this.User = in.readParcelable(com.dravivo.sureportal.models.register_room.User.class.getClassLoader());
        this.VehicleTypes = in.createTypedArrayList(VehicleType.CREATOR);
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns a null-filled
     * array of the given size.
     */
    public static final Creator<VehicleDriver> CREATOR = new Creator<VehicleDriver>() {
        @Override
        public VehicleDriver createFromParcel(Parcel source) {
            return new VehicleDriver(source);
        }

        @Override
        public VehicleDriver[] newArray(int size) {
            return new VehicleDriver[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
