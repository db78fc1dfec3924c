/*
 * Describes a vehicle fee type with an int ID, a name and a sort order, and can travel in a
 * Parcel. The CREATOR uses the Parcel constructor, which reads ID, Name and SortOrder in the same
 * order writeToParcel writes them.
 */
package com.dravivo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

public class FeeTypesVehicleModel implements Parcelable {
    public static final Parcelable.Creator<FeeTypesVehicleModel> CREATOR = new Parcelable.Creator<FeeTypesVehicleModel>() {

        @Override
        public FeeTypesVehicleModel createFromParcel(Parcel source) {
            return new FeeTypesVehicleModel(source);
        }

        @Override
        public FeeTypesVehicleModel[] newArray(int size) {
            return new FeeTypesVehicleModel[size];
        }
    };

    private String Name;

    public FeeTypesVehicleModel(Parcel source) {
        ID = source.readInt();
        Name = source.readString();
        SortOrder = source.readInt();
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    private int ID, SortOrder;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Keep this order in step with the Parcel constructor. FeeVehicleModel nests this object
        // inside its own Parcel.
        parcel.writeInt(ID);
        parcel.writeString(Name);
        parcel.writeInt(SortOrder);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * SortOrder stays 0 for objects built here, and it is still written to the Parcel as 0.
     */
    public FeeTypesVehicleModel(int ID, String name) {
        this.ID = ID;
        Name = name;
    }
}
