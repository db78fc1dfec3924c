/*
 * Describes one step of a workflow template. A step has its ID and name, type and process type
 * codes, a first-step flag, the parent template's ID, the IDs of the next step and the step to
 * return to, a sort order, an isParent flag and the step's template tasks. It can be created empty
 * and filled by setters, or rebuilt from a parcel. The Parcel constructor and writeToParcel handle
 * the same eleven values in the same order, with tasks nested through
 * ProcedureWorkflowTemplateTasksModel.CREATOR. Steps refer to each other only by string IDs, and
 * nothing here turns those IDs into step objects. SortOrder is stored, but unlike
 * ProcedureWorkflowStep this class defines no ordering of its own.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProcedureWorkflowTemplateStepsModel implements Parcelable {
    private String ID;
    private String Name;
    private int Type;
    private boolean IsFirst;
    private String WorkflowTemplateID;
    private String NextTemplateStepID;
    private int SortOrder;
    private String ReturnToTemplateStepID;
    private int ProcessType;
    private boolean isParent;

    private ArrayList<ProcedureWorkflowTemplateTasksModel> ProcedureWorkflowTemplateTasks;

    /**
     * Leaves strings and the task list null, ints 0 and both flags false until setters run.
     */
    public ProcedureWorkflowTemplateStepsModel() {
    }

    /**
     * Here SortOrder is read between NextTemplateStepID and ReturnToTemplateStepID, while
     * ProcedureWorkflowStep reads both IDs together, so the two layouts are not interchangeable;
     * the order must mirror writeToParcel exactly.
     */
    public ProcedureWorkflowTemplateStepsModel(Parcel in) {
        ID = in.readString();
        Name = in.readString();
        Type = in.readInt();
        IsFirst = in.readByte() != 0;
        WorkflowTemplateID = in.readString();
        NextTemplateStepID = in.readString();
        SortOrder = in.readInt();
        ReturnToTemplateStepID = in.readString();
        ProcessType = in.readInt();
        // isParent is the last scalar before the task list; any nonzero byte reads as true.
        isParent = in.readByte() != 0;
        // A null task list written by writeTypedList comes back as null rather than empty.
        ProcedureWorkflowTemplateTasks = in.createTypedArrayList(ProcedureWorkflowTemplateTasksModel.CREATOR);
    }

    public static final Creator<ProcedureWorkflowTemplateStepsModel> CREATOR = new Creator<ProcedureWorkflowTemplateStepsModel>() {
        @Override
        public ProcedureWorkflowTemplateStepsModel createFromParcel(Parcel in) {
            return new ProcedureWorkflowTemplateStepsModel(in);
        }

        @Override
        public ProcedureWorkflowTemplateStepsModel[] newArray(int size) {
            return new ProcedureWorkflowTemplateStepsModel[size];
        }
    };

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getNextTemplateStepID() {
        return NextTemplateStepID;
    }

    /**
     * Returns the live list, so adding or removing tasks through it changes this step.
     */
    public ArrayList<ProcedureWorkflowTemplateTasksModel> getProcedureWorkflowTemplateTasks() {
        return ProcedureWorkflowTemplateTasks;
    }

    public int getProcessType() {
        return ProcessType;
    }

    public String getReturnToTemplateStepID() {
        return ReturnToTemplateStepID;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public int getType() {
        return Type;
    }

    public String getWorkflowTemplateID() {
        return WorkflowTemplateID;
    }

    public boolean isIsFirst() {
        return IsFirst;
    }

    /**
     * Reads the field of the same name; setParent is the matching setter.
     */
    public boolean isParent() {
        return isParent;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsFirst(boolean isFirst) {
        IsFirst = isFirst;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNextTemplateStepID(String nextTemplateStepID) {
        NextTemplateStepID = nextTemplateStepID;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public void setProcedureWorkflowTemplateTasks(ArrayList<ProcedureWorkflowTemplateTasksModel> procedureWorkflowTemplateTasks) {
        ProcedureWorkflowTemplateTasks = procedureWorkflowTemplateTasks;
    }

    public void setProcessType(int processType) {
        ProcessType = processType;
    }

    public void setReturnToTemplateStepID(String returnToTemplateStepID) {
        ReturnToTemplateStepID = returnToTemplateStepID;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setWorkflowTemplateID(String workflowTemplateID) {
        WorkflowTemplateID = workflowTemplateID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor value by value. A new field must go at the same position in
     * both, or every later read takes the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.ID);
        parcel.writeString(this.Name);
        parcel.writeInt(this.Type);
        parcel.writeByte((byte) (this.IsFirst ? 1 : 0));
        parcel.writeString(this.WorkflowTemplateID);
        parcel.writeString(this.NextTemplateStepID);
        parcel.writeInt(this.SortOrder);
        parcel.writeString(this.ReturnToTemplateStepID);
        parcel.writeInt(this.ProcessType);
        parcel.writeByte((byte) (this.isParent ? 1 : 0));
        parcel.writeTypedList(this.ProcedureWorkflowTemplateTasks);
    }
}
