/*
 * Describes a full vehicle booking and is the payload type of VehicleBookingResponse and
 * VehicleBookingsResponse. It covers identity, vehicle and type, location, category, department,
 * users in several roles, times, route, workflow and status numbers, check-out and check-in data,
 * KMEnd, cost, two flags, and lists of actions and histories. As a Parcelable it forms a tree: it
 * writes nested User, VehicleType, VehicleLocation, VehicleCategory, Vehicle and Department
 * objects, plus typed lists of User, VehicleAction and VehicleBookingHistory, and each history
 * carries its own VehicleAction and User. writeToParcel and the Parcel constructor must stay in
 * step over all 38 values.
 */
package com.dravivo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravivo.sureportal.models.register_room.Department;
import com.dravivo.sureportal.models.register_room.User;

import java.util.ArrayList;

public class VehicleBookingModel implements Parcelable {
    /**
     * Dates and times such as Created, StartTime and CheckOutDate are kept as strings, so their
     * format is whatever the source supplied.
     */
    private String ID,Title,VehicleID,Created,StartTime,EndTime,Departure,Destination,ExternalParticipants,Note,Comment,CheckOutDate,CheckInDate,ColorStatus,UniqueId;
    private com.dravivo.sureportal.models.register_room.User Author,Editor,Contact,CheckOutTo,CheckInOn,Secretary,Driver;
    private com.dravivo.sureportal.models.register_vehicle.VehicleType VehicleType;
    private VehicleLocation Location;
    private com.dravivo.sureportal.models.register_vehicle.Vehicle Vehicle;
    private VehicleCategory Category;
    private Department Department;
    /**
     * Primitive ints default to 0 when never set, so a Status or Cost of 0 can mean either a real
     * zero or a value that was never filled.
     */
    private int WorkflowID,Status,ParticipantCount,Workflow,KMEnd,Cost;
    private boolean IsSendWarning,IsSendContact;
    private ArrayList<com.dravivo.sureportal.models.register_room.User> Participants;
    /**
     * The singular name Action holds a list, and getActions returns it.
     */
    private ArrayList<com.dravivo.sureportal.models.register_vehicle.VehicleAction> Action;
    private ArrayList<com.dravivo.sureportal.models.register_vehicle.VehicleBookingHistory> Histories;

    /**
     * Leaves references null, numbers 0 and flags false. The class has no setters, so values
     * arrive only through the Parcel constructor or reflective filling.
     */
    public VehicleBookingModel() {
    }

    public ArrayList<VehicleAction> getActions() {
        return Action;
    }

    public com.dravivo.sureportal.models.register_room.User getAuthor() {
        return Author;
    }

    public VehicleCategory getCategory() {
        return Category;
    }

    public String getCheckInDate() {
        return CheckInDate;
    }

    public com.dravivo.sureportal.models.register_room.User getCheckInOn() {
        return CheckInOn;
    }

    public String getCheckOutDate() {
        return CheckOutDate;
    }

    public com.dravivo.sureportal.models.register_room.User getCheckOutTo() {
        return CheckOutTo;
    }

    public String getColorStatus() {
        return ColorStatus;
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

    public String getCreated() {
        return Created;
    }

    public Department getDepartment() {
        return Department;
    }

    public String getDeparture() {
        return Departure;
    }

    public String getDestination() {
        return Destination;
    }

    public com.dravivo.sureportal.models.register_room.User getDriver() {
        return Driver;
    }

    public com.dravivo.sureportal.models.register_room.User getEditor() {
        return Editor;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getExternalParticipants() {
        return ExternalParticipants;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this model.
     */
    public ArrayList<VehicleBookingHistory> getHistories() {
        return Histories;
    }

    public String getID() {
        return ID;
    }

    public int getKMEnd() {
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

    public ArrayList<com.dravivo.sureportal.models.register_room.User> getParticipants() {
        return Participants;
    }

    public com.dravivo.sureportal.models.register_room.User getSecretary() {
        return Secretary;
    }

    public String getStartTime() {
        return StartTime;
    }

    public int getStatus() {
        return Status;
    }

    public String getTitle() {
        return Title;
    }

    public String getUniqueId() {
        return UniqueId;
    }

    public Vehicle getVehicle() {
        return Vehicle;
    }

    public String getVehicleID() {
        return VehicleID;
    }

    public VehicleType getVehicleType() {
        return VehicleType;
    }

    public int getWorkflow() {
        return Workflow;
    }

    public int getWorkflowID() {
        return WorkflowID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order groups fields differently from their declarations (ID, VehicleType,
        // UniqueId, Title, and so on). The Parcel constructor repeats this exact sequence, and a
        // change here without the same change there reads every later value into the wrong field.
        dest.writeString(this.ID);
        dest.writeParcelable(this.VehicleType, flags);
        dest.writeString(this.UniqueId);
        dest.writeString(this.Title);
        dest.writeString(this.VehicleID);
        dest.writeParcelable(this.Author, flags);
        dest.writeString(this.Created);
        dest.writeParcelable(this.Editor, flags);
        dest.writeParcelable(this.Location, flags);
        dest.writeParcelable(this.Category, flags);
        dest.writeParcelable(this.Secretary, flags);
        dest.writeParcelable(this.Vehicle, flags);
        dest.writeParcelable(this.Driver, flags);
        dest.writeParcelable(this.Department, flags);
        dest.writeParcelable(this.Contact, flags);
        dest.writeString(this.StartTime);
        dest.writeString(this.EndTime);
        dest.writeString(this.Departure);
        dest.writeInt(this.WorkflowID);
        dest.writeInt(this.Status);
        dest.writeString(this.ColorStatus);
        dest.writeString(this.Destination);
        dest.writeInt(this.ParticipantCount);
        // A null Participants list is written as length -1 and comes back as null, not as an empty
        // list.
        dest.writeTypedList(this.Participants);
        dest.writeString(this.ExternalParticipants);
        dest.writeString(this.Note);
        dest.writeString(this.Comment);
        dest.writeInt(this.Workflow);
        dest.writeParcelable(this.CheckOutTo, flags);
        dest.writeString(this.CheckOutDate);
        dest.writeParcelable(this.CheckInOn, flags);
        dest.writeString(this.CheckInDate);
        dest.writeInt(this.KMEnd);
        dest.writeInt(this.Cost);
        // Booleans go out as single bytes: true writes 1 and false writes 0.
        dest.writeByte(this.IsSendWarning ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsSendContact ? (byte) 1 : (byte) 0);
        // Each VehicleAction and VehicleBookingHistory is written through its own writeToParcel,
        // so those classes must also keep their write and read orders aligned.
        dest.writeTypedList(this.Action);
        dest.writeTypedList(this.Histories);
    }

    /**
     * Reads the 38 values in write order. Participants, Action and Histories come back as new
     * ArrayList instances, or as null when null was written.
     */
    public VehicleBookingModel(Parcel in) {
        this.ID = in.readString();
        this.VehicleType = in.readParcelable(VehicleType.class.getClassLoader());
        this.UniqueId = in.readString();
        this.Title = in.readString();
        this.VehicleID = in.readString();
        this.Author = in.readParcelable(User.class.getClassLoader());
        this.Created = in.readString();
        this.Editor = in.readParcelable(User.class.getClassLoader());
        this.Location = in.readParcelable(VehicleLocation.class.getClassLoader());
        this.Category = in.readParcelable(VehicleCategory.class.getClassLoader());
        this.Secretary = in.readParcelable(User.class.getClassLoader());
        this.Vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        this.Driver = in.readParcelable(User.class.getClassLoader());
        this.Department = in.readParcelable(Department.class.getClassLoader());
        this.Contact = in.readParcelable(User.class.getClassLoader());
        this.StartTime = in.readString();
        this.EndTime = in.readString();
        this.Departure = in.readString();
        this.WorkflowID = in.readInt();
        this.Status = in.readInt();
        this.ColorStatus = in.readString();
        this.Destination = in.readString();
        this.ParticipantCount = in.readInt();
        this.Participants = in.createTypedArrayList(User.CREATOR);
        this.ExternalParticipants = in.readString();
        this.Note = in.readString();
        this.Comment = in.readString();
        this.Workflow = in.readInt();
        this.CheckOutTo = in.readParcelable(User.class.getClassLoader());
        this.CheckOutDate = in.readString();
        this.CheckInOn = in.readParcelable(User.class.getClassLoader());
        this.CheckInDate = in.readString();
        this.KMEnd = in.readInt();
        this.Cost = in.readInt();
        // Any non-zero byte reads as true, so the 1 written for true maps back to true and 0 maps
        // to false.
        this.IsSendWarning = in.readByte() != 0;
        this.IsSendContact = in.readByte() != 0;
        this.Action = in.createTypedArrayList(VehicleAction.CREATOR);
        this.Histories = in.createTypedArrayList(VehicleBookingHistory.CREATOR);
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns a null-filled
     * array of the requested size.
     */
    public static final Creator<VehicleBookingModel> CREATOR = new Creator<VehicleBookingModel>() {
        @Override
        public VehicleBookingModel createFromParcel(Parcel source) {
            return new VehicleBookingModel(source);
        }

        @Override
        public VehicleBookingModel[] newArray(int size) {
            return new VehicleBookingModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the flattened contents.
        return 0;
    }
}
