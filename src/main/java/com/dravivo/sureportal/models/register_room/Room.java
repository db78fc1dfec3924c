/*
 * Describes a room with its capacity, department, description, active flag, sort order, owning
 * organization, and lists of assistances and equipment, and makes it Parcelable. writeToParcel and
 * the Parcel constructor walk the eleven fields in the same fixed order. Inserting or reordering a
 * field on only one side shifts every later read. The nested Organization and both typed lists
 * each parcel themselves through their own CREATOR.
 */
package com.dravivo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Room implements Parcelable {
    private String ID;
    private String Name;
    private int Capacity;
    /**
     * An int, unlike the String ID and OrgID, so it parcels with writeInt and defaults to 0.
     */
    private int DepartmentID;
    private String Description;
    private boolean IsActive;
    private int SortOrder;
    /**
     * OrgID and Org are parcelled separately, and nothing in this class keeps OrgID equal to
     * Org.getID().
     */
    private String OrgID;
    private Organization Org;
    private ArrayList<Assistance> Assistances;
    private ArrayList<Equipment> Equipments;

    /**
     * Leaves every reference field null, the ints at 0 and IsActive false, ready to be filled
     * through the setters.
     */
    public Room() {
    }

    public Room(Parcel in) {
        ID = in.readString();
        Name = in.readString();
        Capacity = in.readInt();
        DepartmentID = in.readInt();
        Description = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, matching writeToParcel; any
        // nonzero byte reads back as true.
        IsActive = in.readByte() != 0;
        SortOrder = in.readInt();
        OrgID = in.readString();
        // Uses Organization's class loader to find its CREATOR; an Org written as null by
        // writeParcelable reads back as null.
        Org = in.readParcelable(Organization.class.getClassLoader());
        Assistances = in.createTypedArrayList(Assistance.CREATOR);
        Equipments = in.createTypedArrayList(Equipment.CREATOR);
    }

    public static final Creator<Room> CREATOR = new Creator<Room>() {
        @Override
        public Room createFromParcel(Parcel in) {
            return new Room(in);
        }

        @Override
        public Room[] newArray(int size) {
            return new Room[size];
        }
    };

    public ArrayList<Assistance> getAssistances() {
        return Assistances;
    }

    public int getCapacity() {
        return Capacity;
    }

    public int getDepartmentID() {
        return DepartmentID;
    }

    public String getDescription() {
        return Description;
    }

    public ArrayList<Equipment> getEquipments() {
        return Equipments;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public Organization getOrg() {
        return Org;
    }

    public String getOrgID() {
        return OrgID;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        this.IsActive = active;
    }

    /**
     * Stores the list reference as given, so later changes by the caller show through
     * getAssistances; setEquipments behaves the same way.
     */
    public void setAssistances(ArrayList<Assistance> assistances) {
        this.Assistances = assistances;
    }

    public void setCapacity(int capacity) {
        this.Capacity = capacity;
    }

    public void setDepartmentID(int departmentID) {
        this.DepartmentID = departmentID;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public void setEquipments(ArrayList<Equipment> equipments) {
        this.Equipments = equipments;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setOrg(Organization org) {
        this.Org = org;
    }

    public void setOrgID(String orgID) {
        this.OrgID = orgID;
    }

    public void setSortOrder(int sortOrder) {
        this.SortOrder = sortOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Name);
        dest.writeInt(Capacity);
        dest.writeInt(DepartmentID);
        dest.writeString(Description);
        dest.writeByte((byte) (IsActive ? 1 : 0));
        dest.writeInt(SortOrder);
        dest.writeString(OrgID);
        dest.writeParcelable(Org, flags);
        dest.writeTypedList(Assistances);
        dest.writeTypedList(Equipments);
    }
}
