/*
 * Wraps a response status and a list of ProcedureAttachment items, plus an untyped Message. It can
 * be passed through a Parcel, where each attachment is handled by ProcedureAttachment's CREATOR.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProcedureAttachmentReponseModel implements Parcelable {
    private int Status;
    /**
     * Typed as Object rather than String, so readers must check its type before use.
     */
    private Object Message;
    private ArrayList<ProcedureAttachment> Data;

    /**
     * Reads Status, then the attachment list, in writeToParcel's order. A list written as null is
     * restored as null.
     */
    public ProcedureAttachmentReponseModel(Parcel in) {
        Status = in.readInt();
        Data = in.createTypedArrayList(ProcedureAttachment.CREATOR);
    }

    public ArrayList<ProcedureAttachment> getData() {
        return Data;
    }

    public Object getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Status);
        dest.writeTypedList(Data);
    }

    public static final Creator<ProcedureAttachmentReponseModel> CREATOR = new Creator<ProcedureAttachmentReponseModel>() {
        @Override
        public ProcedureAttachmentReponseModel createFromParcel(Parcel in) {
            return new ProcedureAttachmentReponseModel(in);
        }

        @Override
        public ProcedureAttachmentReponseModel[] newArray(int size) {
            return new ProcedureAttachmentReponseModel[size];
        }
    };
}
