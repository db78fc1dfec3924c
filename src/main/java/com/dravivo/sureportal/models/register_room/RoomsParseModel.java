/*
 * Holds either a room's details or a booking's details in one shape, filled by one of two copying
 * constructors or by setters. The Room constructor copies name, capacity, organization, the
 * assistance and equipment lists, ID and description. The BookingModel constructor copies room ID,
 * title, dates, status, owner, ID, description and color. Fields the chosen constructor does not
 * copy stay null or zero, so callers must know which source built the object.
 */
package com.dravivo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RoomsParseModel implements Parcelable {
    /**
     * ID and Description are filled by both copying constructors; the other fields on this line
     * come only from the booking constructor or from setters.
     */
    private String RoomID, Title, FromDate, ToDate, ID, Description, Color;
    private User Owner;
    private int Status;

    public RoomsParseModel() {
    }

    public ArrayList<Assistance> getAssistances() {
        return Assistances;
    }

    public int getCapacity() {
        return Capacity;
    }

    public String getColor() {
        return Color;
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

    public String getFromDate() {
        return FromDate;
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

    public User getOwner() {
        return Owner;
    }

    public String getRoomID() {
        return RoomID;
    }

    public int getStatus() {
        return Status;
    }

    public String getTitle() {
        return Title;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setAssistances(ArrayList<Assistance> assistances) {
        Assistances = assistances;
    }

    public void setCapacity(int capacity) {
        Capacity = capacity;
    }

    public void setColor(String color) {
        Color = color;
    }

    public void setDepartmentID(int departmentID) {
        DepartmentID = departmentID;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setEquipments(ArrayList<Equipment> equipments) {
        Equipments = equipments;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOrg(Organization org) {
        Org = org;
    }

    public void setOwner(User owner) {
        Owner = owner;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    private String Name;
    /**
     * DepartmentID is set only through setDepartmentID; neither copying constructor fills it.
     */
    private int Capacity, DepartmentID;
    private ArrayList<Assistance> Assistances;
    private ArrayList<Equipment> Equipments;
    private Organization Org;

    /**
     * Stores the lists returned by room.getAssistances() and room.getEquipments() as they are,
     * making no copy of its own. RoomID, Title, the dates, Status, Owner and Color stay unset.
     */
    public RoomsParseModel(Room room) {
        Name = room.getName();
        Capacity = room.getCapacity();
        Org = room.getOrg();
        Assistances = room.getAssistances();
        Equipments = room.getEquipments();
        ID = room.getID();
        Description = room.getDescription();
    }

    /**
     * Leaves Name, Capacity, DepartmentID, Org and both lists unset, so getCapacity() returns 0
     * and getAssistances() returns null for an object built this way.
     */
    public RoomsParseModel(BookingModel bookingModel) {
        RoomID = bookingModel.getRoomID();
        Title = bookingModel.getTitle();
        FromDate = bookingModel.getFromDate();
        ToDate = bookingModel.getToDate();
        Status = bookingModel.getStatus();
        Owner = bookingModel.getOwner();
        ID = bookingModel.getID();
        Description = bookingModel.getDescription();
        Color = bookingModel.getColor();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
