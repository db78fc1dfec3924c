package com.dravivo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A person by display name and login name; parcelled inside the room and vehicle models.
 */
public class User implements Parcelable {
    private String Name;
    private String UserName;

    public User() {
    }

    public User(String name, String userName) {
        Name = name;
        UserName = userName;
    }

    public String getName() {
        return Name;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The layout is Name then UserName; the Parcel constructor reads in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeString(UserName);
    }

    public User(Parcel in) {
        Name = in.readString();
        UserName = in.readString();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
