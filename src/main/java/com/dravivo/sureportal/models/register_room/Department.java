/*
 * Parcelable department ID and name, built from both values or from a Parcel through CREATOR.
 */
package com.dravivo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

public class Department implements Parcelable {
    private String ID;
    private String Name;

    /**
     * With no setters, both fields are fixed once constructed.
     */
    public Department(String ID, String name) {
        this.ID = ID;
        Name = name;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    /**
     * Writes ID and then Name. The Parcel constructor reads the same two strings in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Name);
    }

    public Department(Parcel in) {
        ID = in.readString();
        Name = in.readString();
    }

    public static final Creator<Department> CREATOR = new Creator<Department>() {
        @Override
        public Department createFromParcel(Parcel in) {
            return new Department(in); // using parcelable constructor
        }

        @Override
        public Department[] newArray(int size) {
            return new Department[size];
        }
    };

    /**
     * 0 since no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
