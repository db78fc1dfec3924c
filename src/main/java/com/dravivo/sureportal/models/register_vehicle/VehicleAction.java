/*
 * An action with a code, name and color string that can travel in a Parcel; the CREATOR rebuilds
 * it through the Parcel constructor.
 */
package com.dravivo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleAction implements Parcelable {
    public static final Parcelable.Creator<VehicleAction> CREATOR = new Parcelable.Creator<VehicleAction>() {

        @Override
        public VehicleAction createFromParcel(Parcel source) {
            return new VehicleAction(source);
        }

        @Override
        public VehicleAction[] newArray(int size) {
            return new VehicleAction[size];
        }
    };
    private String Code, Name, Color;

    /**
     * Leaves all three strings null. With no setters, values in this class arrive only from a
     * Parcel.
     */
    public VehicleAction() {
    }

    public String getCode() {
        return Code;
    }

    public String getColor() {
        return Color;
    }

    public String getName() {
        return Name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order Code, Name, Color must match the Parcel constructor, since Parcel reads
        // strings back by position, not by name.
        parcel.writeString(Code);
        parcel.writeString(Name);
        parcel.writeString(Color);
    }

    public VehicleAction(Parcel source) {
        Code = source.readString();
        Name = source.readString();
        Color = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
