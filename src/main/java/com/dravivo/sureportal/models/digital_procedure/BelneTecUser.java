/*
 * Parcelable pair of a signature ID and a flag choosing digital-signature signing. Both are
 * written and read in the same order: the string first, then the flag as one byte.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

public class BelneTecUser implements Parcelable {
    private String SignatureID;

    private boolean SignWithDigitalSignature;

    public String getSignatureID() {
        return SignatureID;
    }

    public boolean isSignWithDigitalSignature() {
        return SignWithDigitalSignature;
    }

    public void setSignWithDigitalSignature(boolean signWithDigitalSignature) {
        SignWithDigitalSignature = signWithDigitalSignature;
    }

    public static final Creator<BelneTecUser> CREATOR = new Creator<BelneTecUser>() {
        @Override
        public BelneTecUser createFromParcel(Parcel in) {
            return new BelneTecUser(in);
        }

        @Override
        public BelneTecUser[] newArray(int size) {
            return new BelneTecUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SignatureID);
        // Stored as 1 or 0; the Parcel constructor maps any nonzero byte back to true.
        dest.writeByte((byte) (this.SignWithDigitalSignature ? 1 : 0));
    }

    /**
     * This is the only declared constructor, so SignatureID is set only from a parcel and has no
     * setter afterwards.
     */
    public BelneTecUser(Parcel in) {
        this.SignatureID = in.readString();
        this.SignWithDigitalSignature = in.readByte() != 0;
    }
}
