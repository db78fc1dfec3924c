/*
 * Holds one step of a procedure's workflow and moves it between Android components as a Parcel. A
 * step has its ID and name, type and process type codes, a first-step flag, the owning procedure's
 * ID, the IDs of the next step and the step to return to, a sort order, and the tasks assigned to
 * it. The Parcel constructor and writeToParcel handle the same ten values in the same order. Tasks
 * are nested through ProcedureWorkflowTask's own CREATOR, so a field added on one side has to be
 * added at the same position on the other. compareTo orders steps by SortOrder.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProcedureWorkflowStep implements Comparable<Object>, Parcelable {
    private String ID;
    private String Name;
    private int Type;
    private boolean IsFirst;
    private String ProcedureID;
    private String NextStepID;
    private String ReturnToStepID;
    private int SortOrder;
    private int ProcessType;

    private ArrayList<ProcedureWorkflowTask> ProcedureWorkflowTasks;

    public ProcedureWorkflowStep(Parcel in) {
        this.ID = in.readString();
        this.Name = in.readString();
        this.Type = in.readInt();
        // The boolean travels as a byte, 1 for true and 0 for false, matching the cast in
        // writeToParcel; any nonzero byte reads back as true.
        this.IsFirst = in.readByte() != 0;
        this.ProcedureID = in.readString();
        this.NextStepID = in.readString();
        this.ReturnToStepID = in.readString();
        this.SortOrder = in.readInt();
        this.ProcessType = in.readInt();
        // A null task list is written by writeTypedList as a negative length and comes back here
        // as null, not as an empty list.
        this.ProcedureWorkflowTasks = in.createTypedArrayList(ProcedureWorkflowTask.CREATOR);
    }

    public static final Creator<ProcedureWorkflowStep> CREATOR = new Creator<ProcedureWorkflowStep>() {
        @Override
        public ProcedureWorkflowStep createFromParcel(Parcel in) {
            return new ProcedureWorkflowStep(in);
        }

        @Override
        public ProcedureWorkflowStep[] newArray(int size) {
            return new ProcedureWorkflowStep[size];
        }
    };

    /**
     * Returns the difference of the two sort orders: a step with SortOrder 3 against one with 5
     * gives -2, so it sorts first. An argument that is not a step counts as sort order 0, so
     * comparing a step with SortOrder 4 to a string gives 4.
     */
    @Override
    public int compareTo(Object obj) {
        return this.SortOrder - (obj instanceof ProcedureWorkflowStep ? ((ProcedureWorkflowStep) obj).getSortOrder() : 0);
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getNextStepID() {
        return NextStepID;
    }

    public String getProcedureID() {
        return ProcedureID;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this step too.
     */
    public ArrayList<ProcedureWorkflowTask> getProcedureWorkflowTasks() {
        return ProcedureWorkflowTasks;
    }

    public int getProcessType() {
        return ProcessType;
    }

    public String getReturnToStepID() {
        return ReturnToStepID;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public int getType() {
        return Type;
    }

    public boolean isFirst() {
        return IsFirst;
    }

    public void setFirst(boolean first) {
        IsFirst = first;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNextStepID(String nextStepID) {
        NextStepID = nextStepID;
    }

    public void setProcedureID(String procedureID) {
        ProcedureID = procedureID;
    }

    public void setProcedureWorkflowTasks(ArrayList<ProcedureWorkflowTask> procedureWorkflowTasks) {
        ProcedureWorkflowTasks = procedureWorkflowTasks;
    }

    public void setProcessType(int processType) {
        ProcessType = processType;
    }

    public void setReturnToStepID(String returnToStepID) {
        ReturnToStepID = returnToStepID;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    public void setType(int type) {
        Type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in exactly the order the Parcel constructor reads; the flags argument i is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.ID);
        parcel.writeString(this.Name);
        parcel.writeInt(this.Type);
        parcel.writeByte((byte) (this.IsFirst ? 1 : 0));
        parcel.writeString(this.ProcedureID);
        parcel.writeString(this.NextStepID);
        parcel.writeString(this.ReturnToStepID);
        parcel.writeInt(this.SortOrder);
        parcel.writeInt(this.ProcessType);
        parcel.writeTypedList(this.ProcedureWorkflowTasks);
    }
}
