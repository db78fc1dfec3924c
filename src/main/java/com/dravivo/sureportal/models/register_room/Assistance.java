/*
 * Parcelable item with an ID, a Name and an isChecked selection flag. It is built either from an
 * ID and name or from a Parcel, and CREATOR sends unparceling through the Parcel constructor.
 */
package com.dravivo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

public class Assistance implements Parcelable {
    private String ID;
    private String Name;
    private boolean isChecked;

    public Assistance(String ID, String name) {
        this.ID = ID;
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

    /**
     * Writes ID and then Name, and the Parcel constructor must read in that same order. isChecked
     * is not written, so a copy read back always has it false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Name);
    }

    public Assistance(Parcel in) {
        ID = in.readString();
        Name = in.readString();
    }

    public static final Creator<Assistance> CREATOR = new Creator<Assistance>() {
        @Override
        public Assistance createFromParcel(Parcel in) {
            return new Assistance(in); // using parcelable constructor
        }

        @Override
        public Assistance[] newArray(int size) {
            return new Assistance[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
