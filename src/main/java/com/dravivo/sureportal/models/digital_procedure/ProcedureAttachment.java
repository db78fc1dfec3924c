/*
 * Describes one attached file (ID, name, extension, size text, version and a digital-sign flag)
 * together with its list of signing positions, and can be flattened into a Parcel. It is restored
 * inside Procedure and ProcedureAttachmentReponseModel lists through its CREATOR. Its nested
 * positions go through ProcedureAttachmentSigningPosition's CREATOR. Setters let each scalar field
 * change after restore; the positions list has only a getter.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProcedureAttachment implements Parcelable {

    private String ID;
    private String Name;
    private String Ext;
    /**
     * Size is kept as a string, so no unit or numeric range is enforced here.
     */
    private String Size;
    private int Version;
    private boolean IsDigitalSign;
    private ArrayList<ProcedureAttachmentSigningPosition> ProcedureAttachmentSigningPositions;

    public ProcedureAttachment(Parcel in) {
        ID = in.readString();
        Name = in.readString();
        Ext = in.readString();
        Size = in.readString();
        Version = in.readInt();
        // The flag travels as a single byte: writeToParcel stores 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        IsDigitalSign = in.readByte() != 0;
        ProcedureAttachmentSigningPositions = in.createTypedArrayList(ProcedureAttachmentSigningPosition.CREATOR);
    }

    public String getExt() {
        return Ext;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public ArrayList<ProcedureAttachmentSigningPosition> getProcedureAttachmentSigningPositions() {
        return ProcedureAttachmentSigningPositions;
    }

    public String getSize() {
        return Size;
    }

    public int getVersion() {
        return Version;
    }

    public boolean isDigitalSign() {
        return IsDigitalSign;
    }

    public void setDigitalSign(boolean digitalSign) {
        IsDigitalSign = digitalSign;
    }

    public void setExt(String ext) {
        Ext = ext;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSize(String size) {
        Size = size;
    }

    public void setVersion(int version) {
        Version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Name);
        dest.writeString(Ext);
        dest.writeString(Size);
        dest.writeInt(Version);
        dest.writeByte((byte) (IsDigitalSign ? 1 : 0));
        // Written last, matching the constructor's final read of the positions list.
        dest.writeTypedList(ProcedureAttachmentSigningPositions);
    }

    public static final Creator<ProcedureAttachment> CREATOR = new Creator<ProcedureAttachment>() {
        @Override
        public ProcedureAttachment createFromParcel(Parcel in) {
            return new ProcedureAttachment(in);
        }

        @Override
        public ProcedureAttachment[] newArray(int size) {
            return new ProcedureAttachment[size];
        }
    };
}
