/*
 * Describes a vehicle with its ID, name, brand, description, active flag, total time, vehicle type
 * and driver, and can travel in a Parcel. The CREATOR rebuilds it through the Parcel constructor.
 * That constructor reads fields in the same order writeToParcel writes them, with the type and
 * driver nested as their own Parcelables.
 */
package com.dravivo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravivo.sureportal.models.register_room.User;

public class Vehicle implements Parcelable {
    public static final Parcelable.Creator<Vehicle> CREATOR = new Parcelable.Creator<Vehicle>() {

        @Override
        public Vehicle createFromParcel(Parcel source) {
            return new Vehicle(source);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };

    private String ID, Name;
    private boolean IsActive;
    private String Brand;

    public int getTotalTime() {
        return TotalTime;
    }

    private String Description;
    private int TotalTime;
    private VehicleType VehicleType;
    private User Driver;

    /**
     * Sets only ID and name. IsActive stays false, TotalTime stays 0 and the rest stay null.
     */
    public Vehicle(String ID, String name) {
        this.ID = ID;
        Name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBrand() {
        return Brand;
    }

    public String getDescription() {
        return Description;
    }

    public User getDriver() {
        return Driver;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public VehicleType getVehicleType() {
        return VehicleType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ID);
        parcel.writeString(Name);
        parcel.writeInt(TotalTime);
        parcel.writeString(Description);
        // A boolean goes in as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        parcel.writeByte((byte) (IsActive ? 1 : 0));
        parcel.writeString(Brand);
        // Passing these to writeParcelable means VehicleType and User must implement Parcelable. A
        // null type or driver is written as a null marker and read back as null.
        parcel.writeParcelable(VehicleType, i);
        parcel.writeParcelable(Driver, i);
    }

    public Vehicle() {
    }

    public Vehicle(Parcel source) {
        ID = source.readString();
        Name = source.readString();
        TotalTime = source.readInt();
        Description = source.readString();
        IsActive = source.readByte() != 0;
        Brand = source.readString();
        VehicleType = source.readParcelable(VehicleType.class.getClassLoader());
        Driver = source.readParcelable(User.class.getClassLoader());
    }
}
