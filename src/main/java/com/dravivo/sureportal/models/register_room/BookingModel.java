/*
 * Booking record with schedule, status, color, repeat type, timestamps, people, department,
 * equipment, assistance, history and the current workflow task, each with a getter and setter. It
 * travels through Android Parcels: writeToParcel emits a fixed sequence of values and the Parcel
 * constructor reads the same sequence back, with CREATOR as the entry point. Nested Department,
 * User, HistoryRoomModel, Equipment, Assistance and CurrentTask values are rebuilt through their
 * own CREATORs or class loaders. Fields outside that sequence hold only what is set on the local
 * object. Four nested Bean classes each hold a Name and UserName pair.
 */
package com.dravivo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BookingModel implements Parcelable {
    private String ID;
    private String RoomID;
    private String DepartmentID;
    private String Title;
    private String Description;
    private String FromDate;
    private String ToDate;
    private int Scope;
    private int ParticipantNumber;
    private int Status;
    private String Color;
    private int RepeatType;
    private String Created;
    private String Modified;
    private List<HistoryRoomModel> Histories;
    private List<User> RequiredParticipants;
    private List<User> Participants;
    private List<Equipment> Equipments;
    private List<Assistance> Assistances;
    private CurrentTask CurrentTask;
    /**
     * Not part of the parcel sequence, so it is 0 on any copy made through CREATOR.
     */
    private int WorkflowID;

    /**
     * Must mirror writeToParcel step for step, because Parcel values carry no names. Any field
     * added to one method must go at the same position in the other, or every later read gets the
     * wrong value.
     */
    public BookingModel(Parcel in) {
        this.ID = in.readString();
        this.RoomID = in.readString();
        this.DepartmentID = in.readString();
        this.Title = in.readString();
        this.Description = in.readString();
        this.FromDate = in.readString();
        this.ToDate = in.readString();
        this.Scope = in.readInt();
        this.ParticipantNumber = in.readInt();
        this.Status = in.readInt();
        this.Color = in.readString();
        this.RepeatType = in.readInt();
        this.Created = in.readString();
        this.Modified = in.readString();
        // Department and Author are declared further down, but instance fields are in scope in any
        // constructor regardless of declaration order. A null written by writeParcelable comes
        // back as null here.
        Department = in.readParcelable(Department.class.getClassLoader());
        Author = in.readParcelable(User.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so these
        // lists may be null after unparceling. An empty list comes back empty.
        Histories = in.createTypedArrayList(HistoryRoomModel.CREATOR);
        RequiredParticipants = in.createTypedArrayList(User.CREATOR);
        Participants = in.createTypedArrayList(User.CREATOR);
        Equipments = in.createTypedArrayList(Equipment.CREATOR);
        Assistances = in.createTypedArrayList(Assistance.CREATOR);
        CurrentTask = in.readParcelable(CurrentTask.class.getClassLoader());
    }

    /**
     * Sets only the ID. Every other field stays null or 0.
     */
    public BookingModel(String id) {
        this.ID = id;
    }

    /**
     * Leaves every field at its default, for filling through the setters.
     */
    public BookingModel() {
    }

    /**
     * None of the Object-typed fields from here down is parceled, so each reads as null on a copy
     * made through CREATOR.
     */
    private Object AuthorID;
    private Object Approved;
    private Object Approver;
    private Object ApproverID;
    private Object Editor;
    private Object EditorID;
    /**
     * Owner is not parceled, unlike Author, so it is null after unparceling even when it was set
     * on the sender.
     */
    private User Owner;
    private Object OwnerID;
    private Object ExternalOwner;
    /**
     * Typed Object and named like the RecurrencePattern class. Within this class, a bare
     * RecurrencePattern in an expression means this field.
     */
    private Object RecurrencePattern;
    private Object RepeatEndDate;
    /**
     * Shares its name with its type. Department.class and declarations still name the type, while
     * a bare Department in an expression means this field.
     */
    private Department Department;
    private User Author;


    /**
     * Parcelable requires a public static final field named CREATOR. createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<BookingModel> CREATOR = new Creator<BookingModel>() {
        @Override
        public BookingModel createFromParcel(Parcel in) {
            return new BookingModel(in);
        }

        @Override
        public BookingModel[] newArray(int size) {
            return new BookingModel[size];
        }
    };

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getRoomID() {
        return RoomID;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public String getDepartmentID() {
        return DepartmentID;
    }

    public void setDepartmentID(String departmentID) {
        DepartmentID = departmentID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public int getScope() {
        return Scope;
    }

    public void setScope(int scope) {
        Scope = scope;
    }

    public int getParticipantNumber() {
        return ParticipantNumber;
    }

    public void setParticipantNumber(int participantNumber) {
        ParticipantNumber = participantNumber;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public int getRepeatType() {
        return RepeatType;
    }

    public void setRepeatType(int repeatType) {
        RepeatType = repeatType;
    }

    public String getCreated() {
        return Created;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public String getModified() {
        return Modified;
    }

    public void setModified(String modified) {
        Modified = modified;
    }

    public User getOwner() {
        return Owner;
    }

    public void setOwner(User owner) {
        Owner = owner;
    }

    public Object getOwnerID() {
        return OwnerID;
    }

    public void setOwnerID(Object ownerID) {
        OwnerID = ownerID;
    }

    public Object getExternalOwner() {
        return ExternalOwner;
    }

    public void setExternalOwner(Object externalOwner) {
        ExternalOwner = externalOwner;
    }

    /**
     * Returns the stored list itself, not a copy, so caller edits are seen by this model and by
     * writeToParcel.
     */
    public List<User> getRequiredParticipants() {
        return RequiredParticipants;
    }

    /**
     * Stores the list by reference. Passing null makes writeTypedList write a null list, which
     * reads back as null.
     */
    public void setRequiredParticipants(List<User> requiredParticipants) {
        RequiredParticipants = requiredParticipants;
    }

    public List<User> getParticipants() {
        return Participants;
    }

    public void setParticipants(List<User> participants) {
        Participants = participants;
    }

    /**
     * Returns whatever object was set. Callers must cast it to the type they stored.
     */
    public Object getRecurrencePattern() {
        return RecurrencePattern;
    }

    public void setRecurrencePattern(Object recurrencePattern) {
        RecurrencePattern = recurrencePattern;
    }

    public Object getRepeatEndDate() {
        return RepeatEndDate;
    }

    public void setRepeatEndDate(Object repeatEndDate) {
        RepeatEndDate = repeatEndDate;
    }

    public List<Equipment> getEquipments() {
        return Equipments;
    }

    public void setEquipments(List<Equipment> equipments) {
        Equipments = equipments;
    }

    public List<Assistance> getAssistances() {
        return Assistances;
    }

    public void setAssistances(List<Assistance> assistances) {
        Assistances = assistances;
    }

    public Department getDepartment() {
        return Department;
    }

    public void setDepartment(Department department) {
        Department = department;
    }

    public User getAuthor() {
        return Author;
    }

    public void setAuthor(User author) {
        Author = author;
    }

    public Object getAuthorID() {
        return AuthorID;
    }

    public void setAuthorID(Object authorID) {
        AuthorID = authorID;
    }

    public Object getApproved() {
        return Approved;
    }

    public void setApproved(Object approved) {
        Approved = approved;
    }

    public Object getApprover() {
        return Approver;
    }

    public void setApprover(Object approver) {
        Approver = approver;
    }

    public Object getApproverID() {
        return ApproverID;
    }

    public void setApproverID(Object approverID) {
        ApproverID = approverID;
    }

    public Object getEditor() {
        return Editor;
    }

    public void setEditor(Object editor) {
        Editor = editor;
    }

    public Object getEditorID() {
        return EditorID;
    }

    public void setEditorID(Object editorID) {
        EditorID = editorID;
    }

    public List<HistoryRoomModel> getHistories() {
        return Histories;
    }

    public void setHistories(List<HistoryRoomModel> histories) {
        Histories = histories;
    }

    public CurrentTask getCurrentTask() {
        return CurrentTask;
    }

    public void setCurrentTask(CurrentTask currentTask) {
        CurrentTask = currentTask;
    }

    public int getWorkflowID() {
        return WorkflowID;
    }

    public void setWorkflowID(int workflowID) {
        WorkflowID = workflowID;
    }

    /**
     * 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the parcel layout: seven strings from ID to ToDate, ints Scope, ParticipantNumber
     * and Status, then Color, RepeatType, Created and Modified, then Department, Author, the five
     * typed lists and CurrentTask. Owner, WorkflowID and the Object-typed fields are left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.RoomID);
        dest.writeString(this.DepartmentID);
        dest.writeString(this.Title);
        dest.writeString(this.Description);
        dest.writeString(this.FromDate);
        dest.writeString(this.ToDate);
        dest.writeInt(this.Scope);
        dest.writeInt(this.ParticipantNumber);
        dest.writeInt(this.Status);
        dest.writeString(this.Color);
        dest.writeInt(this.RepeatType);
        dest.writeString(this.Created);
        dest.writeString(this.Modified);
        // writeParcelable records the object's class name before its contents, which is why the
        // reader passes a class loader. A null value is written as a null marker.
        dest.writeParcelable(Department, flags);
        dest.writeParcelable(Author, flags);
        // writeTypedList writes the size and then each element through its own writeToParcel, or a
        // size of -1 for null. The element type must match the CREATOR used when reading.
        dest.writeTypedList(Histories);
        dest.writeTypedList(RequiredParticipants);
        dest.writeTypedList(Participants);
        dest.writeTypedList(Equipments);
        dest.writeTypedList(Assistances);
        dest.writeParcelable(CurrentTask, flags);
    }
    /**
     * Plain Name and UserName pair with getters and setters. OwnerBean, RequiredParticipantsBean
     * and ParticipantsBean below have the same shape.
     */
    public static class AuthorBean {
        private String Name;
        private String UserName;

        public String getName() {
            return Name;
        }

        /**
         * The parameter shares the field's name, so this. is needed. Without it, the assignment
         * would set the parameter to itself and leave the field null.
         */
        public void setName(String Name) {
            this.Name = Name;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }

    public static class OwnerBean {
        private String Name;
        private String UserName;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }

    public static class RequiredParticipantsBean {
        private String Name;
        private String UserName;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }

    public static class ParticipantsBean {
        private String Name;
        private String UserName;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }
}
