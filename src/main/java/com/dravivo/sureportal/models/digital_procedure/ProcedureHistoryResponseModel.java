/*
 * Wraps a status, a message and a list of ProcedureHistory entries, and is Parcelable. The parcel
 * carries Status and then the typed list. Message has only a getter and is not written, so it is
 * null on a rebuilt instance.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProcedureHistoryResponseModel implements Parcelable {
    private int Status;
    private Object Message;
    private ArrayList<ProcedureHistory> Data;

    public ProcedureHistoryResponseModel(Parcel in) {
        Status = in.readInt();
        // Each entry is rebuilt through ProcedureHistory.CREATOR. If a null list was written, this
        // returns null, so getData can return null.
        Data = in.createTypedArrayList(ProcedureHistory.CREATOR);
    }

    public static final Creator<ProcedureHistoryResponseModel> CREATOR = new Creator<ProcedureHistoryResponseModel>() {
        @Override
        public ProcedureHistoryResponseModel createFromParcel(Parcel in) {
            return new ProcedureHistoryResponseModel(in);
        }

        @Override
        public ProcedureHistoryResponseModel[] newArray(int size) {
            return new ProcedureHistoryResponseModel[size];
        }
    };

    public ArrayList<ProcedureHistory> getData() {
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
}
