/*
 * Holds the details of a vehicle booking (title, location, start and end times, ID, vehicle type,
 * department, contact, route, participants, notes, KMEnd, cost, description, vehicle, driver and
 * secretary) and passes it between Android components as a Parcelable. The all-arguments
 * constructor or the setters fill the object. writeToParcel flattens it, and the Parcel
 * constructor, reached through CREATOR, rebuilds it. Both must handle the same 21 values in the
 * same order, because a Parcel is a positional stream with no field names.
 */
package com.dravivo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravivo.sureportal.models.register_room.Department;
import com.dravivo.sureportal.models.register_room.User;

import java.util.ArrayList;

public class VehicleActionBookingRequest implements Parcelable{
    /**
     * StartTime and EndTime are plain strings like the rest, so no date parsing or
     * start-before-end check happens in this class.
     */
    private String Title,StartTime,EndTime,ID,Departure,Destination,Note,Comment,Description,ExternalParticipants;
    private User Contact,Driver,Secretary;
    /**
     * ParticipantCount is stored apart from Participants, and nothing here keeps it equal to the
     * list's size.
     */
    private int ParticipantCount,Cost;
    private VehicleLocation Location;
    private VehicleType VehicleType;
    private Department Department;
    /**
     * Keeps the reference it was given, not a copy, so edits made through the caller's list or
     * through getParticipants appear here and in the next parcel write.
     */
    private ArrayList<User> Participants;


    /**
     * Boxed Integer, unlike Cost. The constructor's int argument is autoboxed into it, while
     * setKMEnd takes an Integer directly.
     */
    private Integer KMEnd;
    private Vehicle Vehicle;

    /**
     * Parameters come in the same order that writeToParcel writes the fields. Every argument is
     * stored without checks, so null strings and objects are accepted as-is.
     */
    public VehicleActionBookingRequest(String title, VehicleLocation location, String startTime, String endTime, String ID, VehicleType vehicleType, Department department, User contact, String departure, String destination, int participantCount, ArrayList<User> participants, String externalParticipants, String note, String comment, int KMEnd, int cost, String description, Vehicle vehicle, User driver, User secretary) {
        Title = title;
        Location = location;
        StartTime = startTime;
        EndTime = endTime;
        this.ID = ID;
        VehicleType = vehicleType;
        Department = department;
        Contact = contact;
        Departure = departure;
        Destination = destination;
        ParticipantCount = participantCount;
        Participants = participants;
        ExternalParticipants = externalParticipants;
        Note = note;
        Comment = comment;
        this.KMEnd = KMEnd;
        Cost = cost;
        Description = description;
        Vehicle = vehicle;
        Driver = driver;
        Secretary = secretary;
    }

    public String getComment() {
        return Comment;
    }

    public User getContact() {
        return Contact;
    }

    public int getCost() {
        return Cost;
    }

    public Department getDepartment() {
        return Department;
    }

    public String getDeparture() {
        return Departure;
    }

    public String getDescription() {
        return Description;
    }

    public String getDestination() {
        return Destination;
    }

    public User getDriver() {
        return Driver;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getExternalParticipants() {
        return ExternalParticipants;
    }

    public String getID() {
        return ID;
    }

    public Integer getKMEnd() {
        return KMEnd;
    }

    public VehicleLocation getLocation() {
        return Location;
    }

    public String getNote() {
        return Note;
    }

    public int getParticipantCount() {
        return ParticipantCount;
    }

    public ArrayList<User> getParticipants() {
        return Participants;
    }

    public User getSecretary() {
        return Secretary;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getTitle() {
        return Title;
    }

    /**
     * The fully qualified return type names the same Vehicle class of this package that the field
     * is declared with.
     */
    public com.dravivo.sureportal.models.register_vehicle.Vehicle getVehicle() {
        return Vehicle;
    }

    public com.dravivo.sureportal.models.register_vehicle.VehicleType getVehicleType() {
        return VehicleType;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setContact(User contact) {
        Contact = contact;
    }

    public void setCost(int cost) {
        Cost = cost;
    }

    public void setDepartment(Department department) {
        Department = department;
    }

    public void setDeparture(String departure) {
        Departure = departure;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDestination(String destination) {
        Destination = destination;
    }

    public void setDriver(User driver) {
        Driver = driver;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setExternalParticipants(String externalParticipants) {
        ExternalParticipants = externalParticipants;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setKMEnd(Integer KMEnd) {
        this.KMEnd = KMEnd;
    }

    public void setLocation(VehicleLocation location) {
        Location = location;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setParticipantCount(int participantCount) {
        ParticipantCount = participantCount;
    }

    public void setParticipants(ArrayList<User> participants) {
        Participants = participants;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setVehicle(com.dravivo.sureportal.models.register_vehicle.Vehicle vehicle) {
        Vehicle = vehicle;
    }

    public void setVehicleType(com.dravivo.sureportal.models.register_vehicle.VehicleType vehicleType) {
        VehicleType = vehicleType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is a contract with the Parcel constructor. Inserting, removing or
        // reordering a line without the matching change there shifts every later read onto the
        // wrong value. writeParcelable records each nested object's class so that readParcelable
        // can find its CREATOR.
        dest.writeString(this.Title);
        dest.writeParcelable(this.Location, flags);
        dest.writeString(this.StartTime);
        dest.writeString(this.EndTime);
        dest.writeString(this.ID);
        dest.writeParcelable(this.VehicleType, flags);
        dest.writeParcelable(this.Department, flags);
        dest.writeParcelable(this.Contact, flags);
        dest.writeString(this.Departure);
        dest.writeString(this.Destination);
        dest.writeInt(this.ParticipantCount);
        // writeTypedList writes the list length and then each User. A null list is written as
        // length -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.Participants);
        dest.writeString(this.ExternalParticipants);
        dest.writeString(this.Note);
        dest.writeString(this.Comment);
        dest.writeInt(this.KMEnd);
        dest.writeInt(this.Cost);
        dest.writeString(this.Description);
        dest.writeParcelable(this.Vehicle, flags);
        dest.writeParcelable(this.Driver, flags);
        dest.writeParcelable(this.Secretary, flags);
    }

    /**
     * Reads the values back in exactly the write order. Each readParcelable call passes the class
     * loader of the expected type so the nested class can be resolved.
     */
    public VehicleActionBookingRequest(Parcel in) {
        this.Title = in.readString();
        this.Location = in.readParcelable(VehicleLocation.class.getClassLoader());
        this.StartTime = in.readString();
        this.EndTime = in.readString();
        this.ID = in.readString();
        this.VehicleType = in.readParcelable(VehicleType.class.getClassLoader());
        this.Department = in.readParcelable(Department.class.getClassLoader());
        this.Contact = in.readParcelable(User.class.getClassLoader());
        this.Departure = in.readString();
        this.Destination = in.readString();

        this.ParticipantCount = in.readInt();
        // Rebuilds the list as a new ArrayList through User.CREATOR, one element per User written.
        this.Participants = in.createTypedArrayList(User.CREATOR);

        this.ExternalParticipants = in.readString();
        this.Note = in.readString();
        this.Comment = in.readString();

        // readInt returns a primitive that is autoboxed into the Integer field, so after a round
        // trip KMEnd is never null.
        this.KMEnd = in.readInt();
        this.Cost = in.readInt();
        this.Description = in.readString();
        this.Vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        this.Driver = in.readParcelable(User.class.getClassLoader());
        this.Secretary = in.readParcelable(User.class.getClassLoader());
    }


    /**
     * Android's hook for rebuilding instances. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of the requested length filled with nulls.
     */
    public static final Creator<VehicleActionBookingRequest> CREATOR = new Creator<VehicleActionBookingRequest>() {
        @Override
        public VehicleActionBookingRequest createFromParcel(Parcel in) {
            return new VehicleActionBookingRequest(in);
        }

        @Override
        public VehicleActionBookingRequest[] newArray(int size) {
            return new VehicleActionBookingRequest[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the flattened contents include no file descriptors.
        return 0;
    }

}
