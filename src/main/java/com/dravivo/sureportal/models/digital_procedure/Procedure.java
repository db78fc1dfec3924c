/*
 * Holds one procedure record (identifiers, dates, people, status, summary text, and its action,
 * avatar and attachment lists) and lets it travel between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel mirror each other field by field. The nested
 * ProcedureAction and ProcedureAttachment lists are flattened through those classes' own CREATORs.
 * Apart from the Parcel path, the only way to build one is the two-argument constructor. Every
 * getter returns the stored reference without copying it.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Procedure implements Parcelable {

    private String ID;
    private String Name;
    private String ProcedureType;
    private String ProcedureDate;
    private String Created;
    private String Modified;
    private String Author;
    private String Editor;
    /**
     * Status is the only int field. It is written with writeInt and read with readInt at the ninth
     * position, so its slot in both methods must stay in step.
     */
    private int Status;
    private String Summary;
    private String AuthorName;
    private String ProcedureTypeName;
    private String ProcedureCategoryName;
    private String StatusColor;
    private String JobTitle;
    private ArrayList<ProcedureAction> ItemActions;
    private ArrayList<String> Avatars;
    private ArrayList<ProcedureAttachment> Attachments;

    /**
     * Reads values back in exactly the order writeToParcel wrote them. Parcel values carry no
     * names, so inserting, removing or reordering a field on only one side shifts every later
     * value into the wrong field. A list written as null comes back as null rather than as an
     * empty list.
     */
    public Procedure(Parcel in) {
        ID = in.readString();
        Name = in.readString();
        ProcedureType = in.readString();
        ProcedureDate = in.readString();
        Created = in.readString();
        Modified = in.readString();
        Author = in.readString();
        Editor = in.readString();
        Status = in.readInt();
        Summary = in.readString();
        AuthorName = in.readString();
        ProcedureTypeName = in.readString();
        ProcedureCategoryName = in.readString();
        StatusColor = in.readString();
        JobTitle = in.readString();
        ItemActions = in.createTypedArrayList(ProcedureAction.CREATOR);
        Avatars = in.createStringArrayList();
        Attachments = in.createTypedArrayList(ProcedureAttachment.CREATOR);
    }

    public ArrayList<ProcedureAttachment> getAttachments() {
        return Attachments;
    }

    public String getAuthor() {
        return Author;
    }

    public String getAuthorName() {
        return AuthorName;
    }

    public ArrayList<String> getAvatars() {
        return Avatars;
    }

    public String getCreated() {
        return Created;
    }

    public String getEditor() {
        return Editor;
    }

    public String getID() {
        return ID;
    }

    public ArrayList<ProcedureAction> getItemActions() {
        return ItemActions;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public String getModified() {
        return Modified;
    }

    public String getName() {
        return Name;
    }

    public String getProcedureCategoryName() {
        return ProcedureCategoryName;
    }

    public String getProcedureDate() {
        return ProcedureDate;
    }

    public String getProcedureType() {
        return ProcedureType;
    }

    public String getProcedureTypeName() {
        return ProcedureTypeName;
    }

    public int getStatus() {
        return Status;
    }

    public String getStatusColor() {
        return StatusColor;
    }

    public String getSummary() {
        return Summary;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Name);
        dest.writeString(ProcedureType);
        dest.writeString(ProcedureDate);
        dest.writeString(Created);
        dest.writeString(Modified);
        dest.writeString(Author);
        dest.writeString(Editor);
        dest.writeInt(Status);
        dest.writeString(Summary);
        dest.writeString(AuthorName);
        dest.writeString(ProcedureTypeName);
        dest.writeString(ProcedureCategoryName);
        dest.writeString(StatusColor);
        dest.writeString(JobTitle);
        // Lists are written after all scalar fields. Each element of ItemActions and Attachments
        // is written by its own writeToParcel, so changing those classes changes this layout too.
        dest.writeTypedList(ItemActions);
        dest.writeStringList(Avatars);
        dest.writeTypedList(Attachments);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances from a Parcel by delegating to the Parcel constructor. newArray returns
     * an array of the requested size with every slot null.
     */
    public static final Creator<Procedure> CREATOR = new Creator<Procedure>() {
        @Override
        public Procedure createFromParcel(Parcel in) {
            return new Procedure(in);
        }

        @Override
        public Procedure[] newArray(int size) {
            return new Procedure[size];
        }
    };

    /**
     * Creates an instance with only ID and Name set. Status stays 0 and every other reference,
     * including the three lists, stays null, so callers of getItemActions, getAvatars or
     * getAttachments must handle null.
     */
    public Procedure(String ID, String name) {
        this.ID = ID;
        Name = name;
    }
}
