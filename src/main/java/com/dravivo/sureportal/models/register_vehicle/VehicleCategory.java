/*
 * Parcelable ID and Name pair that VehicleBookingModel nests as its Category. It has no getters,
 * so the two values only travel along with the model when parcelled.
 */
package com.dravivo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleCategory implements Parcelable{
    private String ID,Name;

    /**
     * Leaves ID and Name null.
     */
    public VehicleCategory() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes ID then Name. The Parcel constructor reads them back in that same order, and
        // swapping either side would exchange the two values.
        dest.writeString(this.ID);
        dest.writeString(this.Name);
    }

    public VehicleCategory(Parcel in) {
        this.ID = in.readString();
        this.Name = in.readString();
    }

    public static final Creator<VehicleCategory> CREATOR = new Creator<VehicleCategory>() {
        @Override
        public VehicleCategory createFromParcel(Parcel source) {
            return new VehicleCategory(source);
        }

        @Override
        public VehicleCategory[] newArray(int size) {
            return new VehicleCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
