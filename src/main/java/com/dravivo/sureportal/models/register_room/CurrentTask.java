/*
 * Parcelable workflow step with an ID, name and description, plus a list of assigned Users and a
 * list of BookingActions. It can only be built from a Parcel, so each instance comes through
 * CREATOR or a direct Parcel construction. Fields have getters only.
 */
package com.dravivo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CurrentTask implements Parcelable {
    private String ID;
    private String Name;
    private String Description;
    private ArrayList<User> AssignedTo;
    private ArrayList<BookingAction> Actions;

    /**
     * Reads in writeToParcel's order: three strings, then the User list and the BookingAction
     * list. Either list is null if null was written.
     */
    public CurrentTask(Parcel in) {
        ID = in.readString();
        Name = in.readString();
        Description = in.readString();
        AssignedTo = in.createTypedArrayList(User.CREATOR);
        Actions = in.createTypedArrayList(BookingAction.CREATOR);
    }

    /**
     * Returns the internal list, so a caller's edits change this task and what it later parcels.
     */
    public ArrayList<BookingAction> getActions() {
        return Actions;
    }

    public ArrayList<User> getAssignedTo() {
        return AssignedTo;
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

    public static final Creator<CurrentTask> CREATOR = new Creator<CurrentTask>() {
        @Override
        public CurrentTask createFromParcel(Parcel in) {
            return new CurrentTask(in);
        }

        @Override
        public CurrentTask[] newArray(int size) {
            return new CurrentTask[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Name);
        dest.writeString(Description);
        dest.writeTypedList(AssignedTo);
        dest.writeTypedList(Actions);
    }

}
