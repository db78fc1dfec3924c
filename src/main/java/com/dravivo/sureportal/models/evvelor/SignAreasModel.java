/*
 * Describes one area to be signed: the signer id and name, the page, flags for signature, stamp
 * and information content, and X/Y coordinates. It is Parcelable and writes all eight of its
 * fields, carrying the three booleans as single bytes. writeToParcel and the Parcel constructor
 * must keep the same order, because values are read back by position.
 */
package com.dravivo.sureportal.models.evvelor;

import android.os.Parcel;
import android.os.Parcelable;

public class SignAreasModel implements Parcelable {

    private String SignerId;
    private String SignerName;
    private int Page;
    private boolean HasSignature;
    private boolean HasStamp;
    private boolean HasInformation;
    private int CoordinateX;
    private int CoordinateY;

    /**
     * Fills every field except SignerName, which stays null until setSignerName is called. It is
     * still written to the Parcel, where null is preserved.
     */
    public SignAreasModel(String signerId, int page, boolean hasSignature, boolean hasStamp, boolean hasInformation, int coordinateX, int coordinateY) {
        SignerId = signerId;
        Page = page;
        HasSignature = hasSignature;
        HasStamp = hasStamp;
        HasInformation = hasInformation;
        CoordinateX = coordinateX;
        CoordinateY = coordinateY;
    }

    public int getCoordinateX() {
        return CoordinateX;
    }

    public int getCoordinateY() {
        return CoordinateY;
    }

    public int getPage() {
        return Page;
    }

    public String getSignerId() {
        return SignerId;
    }

    public String getSignerName() {
        return SignerName;
    }

    public boolean isHasInformation() {
        return HasInformation;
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

    public void setHasInformation(boolean hasInformation) {
        HasInformation = hasInformation;
    }

    public void setHasSignature(boolean hasSignature) {
        HasSignature = hasSignature;
    }

    public void setHasStamp(boolean hasStamp) {
        HasStamp = hasStamp;
    }

    public void setPage(int page) {
        Page = page;
    }

    public void setSignerId(String signerId) {
        SignerId = signerId;
    }

    public void setSignerName(String signerName) {
        SignerName = signerName;
    }

    /**
     * Android finds this static CREATOR by name when unparcelling. createFromParcel hands off to
     * the Parcel constructor, and newArray returns a null-filled array of the given size.
     */
    public static final Creator<SignAreasModel> CREATOR = new Creator<SignAreasModel>() {
        @Override
        public SignAreasModel createFromParcel(Parcel in) {
            return new SignAreasModel(in);
        }

        @Override
        public SignAreasModel[] newArray(int size) {
            return new SignAreasModel[size];
        }
    };

    /**
     * Reads in writeToParcel's order: two strings, the page int, three flag bytes, then the two
     * coordinates. A change to either method must be matched in the other.
     */
    public SignAreasModel(Parcel in) {
        SignerId = in.readString();
        SignerName = in.readString();
        Page = in.readInt();
        // Any non-zero byte reads as true, so the 1 written for true and the 0 for false
        // round-trip exactly.
        HasSignature = in.readByte() != 0;
        HasStamp = in.readByte() != 0;
        HasInformation = in.readByte() != 0;
        CoordinateX = in.readInt();
        CoordinateY = in.readInt();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(SignerId);
        parcel.writeString(SignerName);
        parcel.writeInt(Page);
        // Each boolean becomes one byte, 1 for true and 0 for false, which the constructor above
        // decodes with != 0.
        parcel.writeByte((byte) (HasSignature ? 1 : 0));
        parcel.writeByte((byte) (HasStamp ? 1 : 0));
        parcel.writeByte((byte) (HasInformation ? 1 : 0));
        parcel.writeInt(CoordinateX);
        parcel.writeInt(CoordinateY);
    }
}
