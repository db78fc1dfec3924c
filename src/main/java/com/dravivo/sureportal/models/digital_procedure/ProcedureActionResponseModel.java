/*
 * Holds a response's integer status, message text and an untyped Data payload, and can pass
 * through a Parcel.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcedureActionResponseModel implements Parcelable {
    private int Status;
    private String Message;
    /**
     * Typed as Object, so any reader must check and cast its runtime type.
     */
    private Object Data;

    /**
     * Reads Status as an int and then Message as a string, the same order and types writeToParcel
     * uses.
     */
    public ProcedureActionResponseModel(Parcel in) {
        Status = in.readInt();
        Message = in.readString();
    }

    public String getMessage() {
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
        dest.writeString(Message);
    }

    public static final Creator<ProcedureActionResponseModel> CREATOR = new Creator<ProcedureActionResponseModel>() {
        @Override
        public ProcedureActionResponseModel createFromParcel(Parcel in) {
            return new ProcedureActionResponseModel(in);
        }

        @Override
        public ProcedureActionResponseModel[] newArray(int size) {
            return new ProcedureActionResponseModel[size];
        }
    };
}
