/*
 * Carries an organization's ID and name and makes them Parcelable so that a Room can embed one.
 * The Parcel constructor must read ID then Name, matching writeToParcel, or the two strings swap.
 */
package com.dravivo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

public class Organization implements Parcelable {
    private String ID;
    private String Name;

    /**
     * Entry point for CREATOR; strings written as null by writeString come back as null.
     */
    public Organization(Parcel in) {
        ID = in.readString();
        Name = in.readString();
    }

    public static final Creator<Organization> CREATOR = new Creator<Organization>() {
        @Override
        public Organization createFromParcel(Parcel in) {
            return new Organization(in);
        }

        @Override
        public Organization[] newArray(int size) {
            return new Organization[size];
        }
    };

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Name);
    }
}
