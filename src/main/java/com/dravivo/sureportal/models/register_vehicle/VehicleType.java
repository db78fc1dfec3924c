/*
 * Describes a vehicle type and makes it Parcelable: its capacity, category, fleet total, sort
 * order, active flag and the users listed as arrangers. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, and CREATOR lets the platform rebuild instances.
 * VehicleParseModel copies a subset of these fields.
 */
package com.dravivo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravivo.sureportal.models.register_room.User;

import java.util.ArrayList;

public class VehicleType implements Parcelable {
    private String ID;
    private String Name;
    private String UniqueId;
    private int Capacity;
    private int Category;
    private int Total;
    private String Description;
    /**
     * Has no getter; it is only carried through the parcel as a single byte.
     */
    private boolean IsActive;
    private int SortOrder;

    public ArrayList<User> getArrangers() {
        return Arrangers;
    }

    private ArrayList<User> Arrangers;

    /**
     * Builds a type with only ID and Name set; the numeric fields default to 0 and Arrangers stays
     * null.
     */
    public VehicleType(String id, String name) {
        ID = id;
        Name = name;
    }

    public int getCapacity() {
        return Capacity;
    }

    public int getCategory() {
        return Category;
    }

    public String getDescription() {
        return Description;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public int getTotal() {
        return Total;
    }

    public String getUniqueId() {
        return UniqueId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.ID);
        parcel.writeString(this.Name);
        parcel.writeString(this.UniqueId);
        parcel.writeInt(this.Capacity);
        parcel.writeInt(this.Category);
        parcel.writeInt(this.Total);
        parcel.writeString(this.Description);
        // IsActive is stored as byte 1 or 0, and the Parcel constructor restores it by testing for
        // a non-zero value.
        parcel.writeByte((byte) (this.IsActive ? 1 : 0));
        parcel.writeInt(this.SortOrder);
        // Arrangers is written last, so it must also be read last; the Parcel constructor rebuilds
        // the list with User.CREATOR.
        parcel.writeTypedList(this.Arrangers);
    }

    public static final Creator<VehicleType> CREATOR = new Creator<VehicleType>() {
        @Override
        public VehicleType createFromParcel(Parcel in) {
            return new VehicleType(in);
        }

        @Override
        public VehicleType[] newArray(int size) {
            return new VehicleType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public VehicleType() {
    }

    public VehicleType(Parcel parcel) {
        this.ID = parcel.readString();
        this.Name = parcel.readString();
        this.UniqueId = parcel.readString();
        this.Capacity = parcel.readInt();
        this.Category = parcel.readInt();
        this.Total = parcel.readInt();
        this.Description = parcel.readString();
        this.IsActive = parcel.readByte() != 0;
        this.SortOrder = parcel.readInt();
        this.Arrangers = parcel.createTypedArrayList(User.CREATOR);
    }
}
