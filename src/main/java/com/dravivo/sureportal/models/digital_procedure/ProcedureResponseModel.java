/*
 * Wraps a status, a message and a ProcedureData payload, and is Parcelable. Only Status and Data
 * are written, in that order, so Message is null on an instance rebuilt from a parcel.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcedureResponseModel implements Parcelable {
    private int Status;
    private Object Message;
    private ProcedureData Data;

    public ProcedureResponseModel(Parcel in) {
        Status = in.readInt();
        // readParcelable finds the payload's CREATOR from the class name that writeParcelable
        // stored, loading it through the given class loader. A null Data round-trips as null.
        Data = in.readParcelable(Procedures.class.getClassLoader());
    }

    public static final Creator<ProcedureResponseModel> CREATOR = new Creator<ProcedureResponseModel>() {
        @Override
        public ProcedureResponseModel createFromParcel(Parcel in) {
            return new ProcedureResponseModel(in);
        }

        @Override
        public ProcedureResponseModel[] newArray(int size) {
            return new ProcedureResponseModel[size];
        }
    };

    public ProcedureData getData() {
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
        // Status goes in before Data to match the read order in the Parcel constructor.
        dest.writeInt(Status);
        dest.writeParcelable(Data, flags);
    }
}
