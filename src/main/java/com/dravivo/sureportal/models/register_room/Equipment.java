/*
 * Parcelable equipment entry with an ID, a Name and a settable isChecked flag. CREATOR rebuilds it
 * from a Parcel through the Parcel constructor.
 */
package com.dravivo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

public class Equipment implements Parcelable {
    private String ID;
    private String Name;
    private boolean isChecked;

    public Equipment(String ID, String name) {
        this.ID = ID;
        Name = name;
    }

    /**
     * Reads ID and then Name, matching writeToParcel. isChecked stays false because it is never
     * written.
     */
    public Equipment(Parcel in) {
        ID = in.readString();
        Name = in.readString();
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * BookingModel's createTypedArrayList(Equipment.CREATOR) call uses this field to rebuild each
     * element of its Equipments list.
     */
    public static final Creator<Equipment> CREATOR = new Creator<Equipment>() {
        @Override
        public Equipment createFromParcel(Parcel in) {
            return new Equipment(in); // using parcelable constructor
        }

        @Override
        public Equipment[] newArray(int size) {
            return new Equipment[size];
        }
    };

}
