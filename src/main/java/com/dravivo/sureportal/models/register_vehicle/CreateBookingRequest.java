/*
 * Gathers every field of a vehicle booking into one object through a single constructor. It has no
 * getters or setters, so the shown code fixes all values at construction.
 */
package com.dravivo.sureportal.models.register_vehicle;

import com.dravivo.sureportal.models.register_room.Department;
import com.dravivo.sureportal.models.register_room.User;

import java.util.ArrayList;

public class CreateBookingRequest {
    private String Title, StartTime, EndTime, ID;
    private VehicleLocation Location;
    private VehicleType VehicleType;
    private Department Department;
    private User Contact, Secretary;

    /**
     * Stores all 19 arguments unchanged in parameter order, including nulls. participantCount is
     * kept apart from participants, and nothing checks that it equals the list size.
     */
    public CreateBookingRequest(String title, VehicleLocation location, String startTime, String endTime, String ID, com.dravivo.sureportal.models.register_vehicle.VehicleType vehicleType, com.dravivo.sureportal.models.register_room.Department department, User contact, String departure, String destination, int participantCount, ArrayList<User> participants, String externalParticipants, String note, String comment, int KMEnd, int cost, String description, User secretary) {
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
        Secretary = secretary;
    }

    private String Departure, Destination, ExternalParticipants, Note, Comment, Description;
    private int ParticipantCount;

    private ArrayList<User> Participants;

    /**
     * KMEnd and Cost are ints taken straight from the constructor with no range check.
     */
    private int KMEnd, Cost;

}
