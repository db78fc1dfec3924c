/*
 * Holds one signature's four strings and lets it move between screens through a Parcel.
 * writeToParcel writes ID, Name, StampImage and SingatureImage, and the Parcel constructor reads
 * them back in that same order; both sides must keep that order.
 */
package com.dravivo.sureportal.models.assign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One signature of GetListSignatures. StampImage and SingatureImage are base64 images; the model
 * is handed from ChooseSignatureActivity back to ReviewAssignActivity under "SIGNATURE_DATA".
 */
public class SignatureModel implements Parcelable {

    private String ID;
    private String Name;
    private String StampImage;
    private String SingatureImage;

    /**
     * No-argument constructor, which Gson uses when it builds the model from the reply.
     */
    public SignatureModel() {
    }

    protected SignatureModel(Parcel in) {
        ID = in.readString();
        Name = in.readString();
        StampImage = in.readString();
        SingatureImage = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild the model when it is unparcelled, both
     * singly and as an array.
     */
    public static final Creator<SignatureModel> CREATOR = new Creator<SignatureModel>() {
        @Override
        public SignatureModel createFromParcel(Parcel in) {
            return new SignatureModel(in);
        }

        @Override
        public SignatureModel[] newArray(int size) {
            return new SignatureModel[size];
        }
    };

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getStampImage() {
        return StampImage;
    }

    public String getSingatureImage() {
        return SingatureImage;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Name);
        dest.writeString(StampImage);
        dest.writeString(SingatureImage);
    }
}
