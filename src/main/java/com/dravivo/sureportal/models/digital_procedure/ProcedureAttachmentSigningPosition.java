/*
 * Describes a position on an attachment page: page number, X/Y coordinate, flags for signature,
 * stamp and info, a signer ID and name, and an Android Rect. It is carried through a Parcel as an
 * element of ProcedureAttachment's position list. The no-argument constructor leaves every field
 * at its default. Setters exist only for the coordinates, the three flags and the rect; ID,
 * AttachmentID, PageNumber and the signer fields have no setter here.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class ProcedureAttachmentSigningPosition implements Parcelable {

    private String ID;
    private String AttachmentID;
    private int PageNumber;
    private int CoordinateX;
    private int CoordinateY;
    private boolean HasSignature;
    private boolean HasStamp;
    private boolean HasInfo;
    private String SignerID;
    private String SignerName;
    /**
     * Parceled as a nested Parcelable. It stays null after the no-argument constructor, and
     * writeParcelable and readParcelable carry that null across.
     */
    private Rect rect;

    public ProcedureAttachmentSigningPosition() {
    }

    public String getAttachmentID() {
        return AttachmentID;
    }

    public int getCoordinateX() {
        return CoordinateX;
    }

    public int getCoordinateY() {
        return CoordinateY;
    }

    public String getID() {
        return ID;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public Rect getRect() {
        return rect;
    }

    public String getSignerID() {
        return SignerID;
    }

    public String getSignerName() {
        return SignerName;
    }

    public boolean isHasInfo() {
        return HasInfo;
    }

    public boolean isHasSignature() {
        return HasSignature;
    }

    public boolean isHasStamp() {
        return HasStamp;
    }

    public void setCoordinateX(int coordinateX) {
        CoordinateX = coordinateX;
    }

    public void setCoordinateY(int coordinateY) {
        CoordinateY = coordinateY;
    }

    public void setHasInfo(boolean hasInfo) {
        HasInfo = hasInfo;
    }

    public void setHasSignature(boolean hasSignature) {
        HasSignature = hasSignature;
    }

    public void setHasStamp(boolean hasStamp) {
        HasStamp = hasStamp;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(AttachmentID);
        dest.writeInt(PageNumber);
        dest.writeInt(CoordinateX);
        dest.writeInt(CoordinateY);
        // The three flags are written as one byte each, 1 for true and 0 for false, in signature,
        // stamp, info order. The Parcel constructor must read them in that same order.
        dest.writeByte((byte) (HasSignature ? 1 : 0));
        dest.writeByte((byte) (HasStamp ? 1 : 0));
        dest.writeByte((byte) (HasInfo ? 1 : 0));
        dest.writeString(SignerID);
        dest.writeString(SignerName);
        dest.writeParcelable(rect, flags);
    }


    public ProcedureAttachmentSigningPosition(Parcel in) {
        ID = in.readString();
        AttachmentID = in.readString();
        PageNumber = in.readInt();
        CoordinateX = in.readInt();
        CoordinateY = in.readInt();
        HasSignature = in.readByte() != 0;
        HasStamp = in.readByte() != 0;
        HasInfo = in.readByte() != 0;
        SignerID = in.readString();
        SignerName = in.readString();
        // Passes Rect's class loader so the framework can find Rect when unmarshalling the nested
        // object.
        rect = in.readParcelable(Rect.class.getClassLoader());
    }

    public final static Creator<ProcedureAttachmentSigningPosition> CREATOR = new Creator<ProcedureAttachmentSigningPosition>() {
        @Override
        public ProcedureAttachmentSigningPosition createFromParcel(Parcel in) {
            return new ProcedureAttachmentSigningPosition(in);
        }

        @Override
        public ProcedureAttachmentSigningPosition[] newArray(int size) {
            return new ProcedureAttachmentSigningPosition[size];
        }
    };
}
