/*
 * Parcelable record of a signature entry holding ID, user ID, name, certificate name, and a file
 * name and type for both a signature image and a stamp image, all read-only strings. Its only
 * declared constructor takes a Parcel, so Java code creates one only from a parcel. writeToParcel
 * and that constructor must cover the eight strings in the same order.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

public class BelneTecSignature implements Parcelable {
    private String ID;

    private String UserID;

    private String Name;

    private String CertificateName;

    private String SignatureImageFileName;

    private String SignatureImageFileType;

    private String StampImageFileName;

    private String StampImageFileType;

    public String getCertificateName() {
        return CertificateName;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getSignatureImageFileName() {
        return SignatureImageFileName;
    }

    public String getSignatureImageFileType() {
        return SignatureImageFileType;
    }

    public String getStampImageFileName() {
        return StampImageFileName;
    }

    public String getStampImageFileType() {
        return StampImageFileType;
    }

    public String getUserID() {
        return UserID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor. Inserting a field in one
        // place but not the other shifts every later value into the wrong field.
        dest.writeString(this.ID);
        dest.writeString(this.UserID);
        dest.writeString(this.Name);
        dest.writeString(this.CertificateName);
        dest.writeString(this.SignatureImageFileName);
        dest.writeString(this.SignatureImageFileType);
        dest.writeString(this.StampImageFileName);
        dest.writeString(this.StampImageFileType);
    }

    public BelneTecSignature(Parcel in) {
        this.ID = in.readString();
        this.UserID = in.readString();
        this.Name = in.readString();
        this.CertificateName = in.readString();
        this.SignatureImageFileName = in.readString();
        this.SignatureImageFileType = in.readString();
        this.StampImageFileName = in.readString();
        this.StampImageFileType = in.readString();
    }

    /**
     * Android uses CREATOR to unparcel: createFromParcel calls the Parcel constructor, and
     * newArray returns an array of nulls.
     */
    public static final Creator<BelneTecSignature> CREATOR = new Creator<BelneTecSignature>() {
        @Override
        public BelneTecSignature createFromParcel(Parcel in) {
            return new BelneTecSignature(in);
        }

        @Override
        public BelneTecSignature[] newArray(int size) {
            return new BelneTecSignature[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }
}
