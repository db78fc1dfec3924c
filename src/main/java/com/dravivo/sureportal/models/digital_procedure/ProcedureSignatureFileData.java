/*
 * Groups a list of BelneTecSignature entries and a list of ProcedureAttachment entries, and makes
 * them Parcelable. Both lists are written with writeTypedList, signatures first, and each is
 * rebuilt in that same order through its element type's CREATOR. Changing the order in only one of
 * the two methods would hand signature data to the attachment creator. The class has no setters;
 * the Parcel constructor is its only way to fill the lists.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProcedureSignatureFileData implements Parcelable {
    private ArrayList<BelneTecSignature> DigitalSignatures;
    private ArrayList<ProcedureAttachment> Attachments;

    public ProcedureSignatureFileData(Parcel in) {
        // If a null list was written, createTypedArrayList returns null, so either getter can
        // return null after a round trip.
        DigitalSignatures = in.createTypedArrayList(BelneTecSignature.CREATOR);
        Attachments = in.createTypedArrayList(ProcedureAttachment.CREATOR);
    }

    public static final Creator<ProcedureSignatureFileData> CREATOR = new Creator<ProcedureSignatureFileData>() {
        @Override
        public ProcedureSignatureFileData createFromParcel(Parcel in) {
            return new ProcedureSignatureFileData(in);
        }

        @Override
        public ProcedureSignatureFileData[] newArray(int size) {
            return new ProcedureSignatureFileData[size];
        }
    };

    public ArrayList<ProcedureAttachment> getAttachments() {
        return Attachments;
    }

    public ArrayList<BelneTecSignature> getDigitalSignatures() {
        return DigitalSignatures;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Signatures must be written before attachments because the constructor reads them in that
        // order.
        dest.writeTypedList(DigitalSignatures);
        dest.writeTypedList(Attachments);
    }
}
