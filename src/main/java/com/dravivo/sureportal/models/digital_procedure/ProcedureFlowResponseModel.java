/*
 * Wraps a status, a message and one ProcedureFlow, and is Parcelable so the flow can travel with
 * it. Only Status and Data go into the parcel, in that order. Message is not written, so it is
 * null on an instance rebuilt from a parcel.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcedureFlowResponseModel implements Parcelable {
    private int Status;
    /**
     * Message is typed Object, so callers must check its runtime type before treating it as text.
     */
    private Object Message;
    private ProcedureFlow Data;

    public ProcedureFlowResponseModel(Parcel in) {
        Status = in.readInt();
        // writeParcelable stores the payload's class name ahead of its data, and readParcelable
        // loads the matching CREATOR through the given class loader. A null Data is written as a
        // null marker and reads back as null.
        Data = in.readParcelable(ProcedureFlow.class.getClassLoader());
    }

    public static final Creator<ProcedureFlowResponseModel> CREATOR = new Creator<ProcedureFlowResponseModel>() {
        @Override
        public ProcedureFlowResponseModel createFromParcel(Parcel in) {
            return new ProcedureFlowResponseModel(in);
        }

        @Override
        public ProcedureFlowResponseModel[] newArray(int size) {
            return new ProcedureFlowResponseModel[size];
        }
    };

    public ProcedureFlow getData() {
        return Data;
    }

    public Object getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ProcedureFlow data) {
        Data = data;
    }

    public void setMessage(Object message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes Status before Data, the same order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Status);
        dest.writeParcelable(Data, flags);
    }
}
