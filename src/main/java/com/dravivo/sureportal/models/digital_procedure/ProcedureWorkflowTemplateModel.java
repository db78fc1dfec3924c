/*
 * Carries a workflow template and its ordered list of template steps, each of which holds its own
 * template tasks. It can be built empty and filled through setters, or rebuilt from a Parcel.
 * Steps are written through their own writeToParcel and read through
 * ProcedureWorkflowTemplateStepsModel.CREATOR, so a whole template tree travels as one parcel.
 * ProcedureWorkflowTemplateResponse holds one of these as its payload.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A workflow template with its metadata flags and step list. The Parcel constructor and
 * writeToParcel cover the same eight scalar fields and then the step list, in the same order.
 */
public class ProcedureWorkflowTemplateModel implements Parcelable {
    private String ID;
    private String Name;
    private String Author;
    private String Editor;
    private boolean IsDeleted;
    private String ProcedureType;
    private boolean IsPersonal;
    private boolean ReadOnly;

    private ArrayList<ProcedureWorkflowTemplateStepsModel> ProcedureWorkflowTemplateSteps;

    /**
     * Reads ID, Name, Author, Editor, IsDeleted, ProcedureType, IsPersonal, ReadOnly and the step
     * list, in that order. It must stay in step with writeToParcel.
     */
    public ProcedureWorkflowTemplateModel(Parcel in) {
        ID = in.readString();
        Name = in.readString();
        Author = in.readString();
        Editor = in.readString();
        // IsDeleted sits between Editor and ProcedureType, so its position, and not only its type,
        // must match the write side.
        IsDeleted = in.readByte() != 0;
        ProcedureType = in.readString();
        IsPersonal = in.readByte() != 0;
        ReadOnly = in.readByte() != 0;
        // writeTypedList(null) leaves a negative length that makes this return null, so callers of
        // getProcedureWorkflowTemplateSteps must allow for null.
        ProcedureWorkflowTemplateSteps = in.createTypedArrayList(ProcedureWorkflowTemplateStepsModel.CREATOR);
    }

    public static final Creator<ProcedureWorkflowTemplateModel> CREATOR = new Creator<ProcedureWorkflowTemplateModel>() {
        @Override
        public ProcedureWorkflowTemplateModel createFromParcel(Parcel in) {
            return new ProcedureWorkflowTemplateModel(in);
        }

        @Override
        public ProcedureWorkflowTemplateModel[] newArray(int size) {
            return new ProcedureWorkflowTemplateModel[size];
        }
    };

    /**
     * Leaves every string and the step list null and every flag false until the setters run.
     */
    public ProcedureWorkflowTemplateModel() {
    }

    public String getAuthor() {
        return Author;
    }

    public String getEditor() {
        return Editor;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getProcedureType() {
        return ProcedureType;
    }

    /**
     * Returns the stored list itself, so edits through it change this template.
     */
    public ArrayList<ProcedureWorkflowTemplateStepsModel> getProcedureWorkflowTemplateSteps() {
        return ProcedureWorkflowTemplateSteps;
    }

    public boolean isIsDeleted() {
        return IsDeleted;
    }

    public boolean isIsPersonal() {
        return IsPersonal;
    }

    public boolean isReadOnly() {
        return ReadOnly;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public void setEditor(String editor) {
        Editor = editor;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsDeleted(boolean isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setIsPersonal(boolean isPersonal) {
        IsPersonal = isPersonal;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setProcedureType(String procedureType) {
        ProcedureType = procedureType;
    }

    public void setProcedureWorkflowTemplateSteps(ArrayList<ProcedureWorkflowTemplateStepsModel> procedureWorkflowTemplateSteps) {
        ProcedureWorkflowTemplateSteps = procedureWorkflowTemplateSteps;
    }

    public void setReadOnly(boolean readOnly) {
        ReadOnly = readOnly;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each step is written by its own writeToParcel, which in turn writes that step's tasks, so
     * the nesting order here matches what the constructor rebuilds.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.ID);
        parcel.writeString(this.Name);
        parcel.writeString(this.Author);
        parcel.writeString(this.Editor);
        parcel.writeByte((byte) (this.IsDeleted ? 1 : 0));
        parcel.writeString(this.ProcedureType);
        parcel.writeByte((byte) (this.IsPersonal ? 1 : 0));
        parcel.writeByte((byte) (this.ReadOnly ? 1 : 0));
        parcel.writeTypedList(this.ProcedureWorkflowTemplateSteps);
    }
}
