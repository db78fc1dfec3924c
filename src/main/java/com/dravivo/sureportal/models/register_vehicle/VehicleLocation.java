/*
 * Parcelable ID and Name pair used as a booking's location. It can be built from two strings,
 * empty, or from a Parcel through CREATOR.
 */
package com.dravivo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleLocation implements Parcelable {
    private String ID,Name;

    /**
     * Stores both values as given, and null is accepted.
     */
    public VehicleLocation(String ID, String name) {
        this.ID = ID;
        Name = name;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes ID then Name, which is the exact order the Parcel constructor reads.
        dest.writeString(this.ID);
        dest.writeString(this.Name);
    }

    /**
     * Leaves ID and Name null, so both getters return null until the object is filled.
     */
    public VehicleLocation() {
    }

    public VehicleLocation(Parcel in) {
        this.ID = in.readString();
        this.Name = in.readString();
    }

    public static final Creator<VehicleLocation> CREATOR = new Creator<VehicleLocation>() {
        @Override
        public VehicleLocation createFromParcel(Parcel source) {
            return new VehicleLocation(source);
        }

        @Override
        public VehicleLocation[] newArray(int size) {
            return new VehicleLocation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
