/*
 * Holds one procedure's workflow state and passes it between Android components as a Parcelable.
 * That state is its IDs, the current step, a completion flag, a current sort position and a list
 * of ProcedureWorkflowStep entries. Parcel data carries no field names, so the Parcel constructor
 * and writeToParcel must handle the same six values in the same order. The step list is written
 * with writeTypedList and rebuilt through ProcedureWorkflowStep.CREATOR, so each step has to be
 * Parcelable itself.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProcedureFlow implements Parcelable {
    private String ProcedureID, Name, CurrentStepID;
    /**
     * The completion flag has a setter but no getter in this class, yet it still goes into the
     * parcel as one byte.
     */
    private boolean IsCompleted;
    private int sortOrderCurrent;
    private ArrayList<ProcedureWorkflowStep> ProcedureWorkflowSteps;

    public ProcedureFlow(Parcel in) {
        ProcedureID = in.readString();
        Name = in.readString();
        CurrentStepID = in.readString();
        // The flag goes into the parcel as a byte, 1 for true and 0 for false, and any nonzero
        // byte reads back as true.
        IsCompleted = in.readByte() != 0;
        sortOrderCurrent = in.readInt();
        // If writeTypedList was given a null list, createTypedArrayList returns null, so a null
        // step list comes back null after a round trip.
        ProcedureWorkflowSteps = in.createTypedArrayList(ProcedureWorkflowStep.CREATOR);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances and arrays from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<ProcedureFlow> CREATOR = new Creator<ProcedureFlow>() {
        @Override
        public ProcedureFlow createFromParcel(Parcel in) {
            return new ProcedureFlow(in);
        }

        @Override
        public ProcedureFlow[] newArray(int size) {
            return new ProcedureFlow[size];
        }
    };

    public String getCurrentStepID() {
        return CurrentStepID;
    }

    public String getName() {
        return Name;
    }

    public String getProcedureID() {
        return ProcedureID;
    }

    public ArrayList<ProcedureWorkflowStep> getProcedureWorkflowSteps() {
        return ProcedureWorkflowSteps;
    }

    public int getSortOrderCurrent() {
        return sortOrderCurrent;
    }

    public void setCompleted(boolean completed) {
        IsCompleted = completed;
    }

    public void setCurrentStepID(String currentStepID) {
        CurrentStepID = currentStepID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setProcedureID(String procedureID) {
        ProcedureID = procedureID;
    }

    public void setProcedureWorkflowSteps(ArrayList<ProcedureWorkflowStep> procedureWorkflowSteps) {
        ProcedureWorkflowSteps = procedureWorkflowSteps;
    }

    public void setSortOrderCurrent(int sortOrderCurrent) {
        this.sortOrderCurrent = sortOrderCurrent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ProcedureID);
        dest.writeString(Name);
        dest.writeString(CurrentStepID);
        dest.writeByte((byte) (IsCompleted ? 1 : 0));
        dest.writeInt(sortOrderCurrent);
        dest.writeTypedList(ProcedureWorkflowSteps);
    }
}
