/*
 * Plain booking data with room, department, title, date range, scope, owner, participant counts
 * and lists, equipment, assistance and a recurrence pattern. Three constructors fill different
 * subsets: the ID alone, every field, or the ID, room, dates and recurrence. Fields a constructor
 * skips stay null or 0. Only getID reads anything back.
 */
package com.dravivo.sureportal.models.register_room;

import java.util.ArrayList;

public class Booking {
    private String ID;
    private String RoomID;
    private String DepartmentID;
    private String Title;
    private String Description;
    private String FromDate;
    private String ToDate;
    private int Scope;
    private User Owner;
    private int ParticipantNumber;
    private ArrayList<User> RequiredParticipants;
    private ArrayList<User> Participants;
    private ArrayList<Equipment> Equipments;
    private ArrayList<Assistance> Assistances;
    private RecurrencePattern RecurrencePattern;

    public Booking(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    /**
     * Stores the given lists by reference, so later changes to those lists show through this
     * booking.
     */
    public Booking(String ID, String roomID, String departmentID, String title, String description, String fromDate, String toDate, int scope, User owner, int participantNumber, ArrayList<User> requiredParticipants, ArrayList<User> participants, ArrayList<Equipment> equipments, ArrayList<Assistance> assistances, com.dravivo.sureportal.models.register_room.RecurrencePattern recurrencePattern) {
        this.ID = ID;
        RoomID = roomID;
        DepartmentID = departmentID;
        Title = title;
        Description = description;
        FromDate = fromDate;
        ToDate = toDate;
        Scope = scope;
        Owner = owner;
        ParticipantNumber = participantNumber;
        RequiredParticipants = requiredParticipants;
        Participants = participants;
        Equipments = equipments;
        Assistances = assistances;
        RecurrencePattern = recurrencePattern;
    }

    /**
     * Leaves DepartmentID, Title, Description, Owner and every list null, and Scope and
     * ParticipantNumber 0.
     */
    public Booking(String ID, String roomID
            , String fromDate
            , String toDate
            , RecurrencePattern recurrencePattern) {
        this.ID = ID;
        RoomID = roomID;
        FromDate = fromDate;
        ToDate = toDate;
        RecurrencePattern = recurrencePattern;
    }
}
