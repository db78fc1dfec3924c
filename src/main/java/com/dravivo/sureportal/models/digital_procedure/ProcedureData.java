/*
 * Wraps a single Procedures object so it can pass through a Parcel as one nested Parcelable.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcedureData implements Parcelable {
    private Procedures Procedures;

    public ProcedureData(Parcel in) {
        // Passes the class loader of Procedures so readParcelable can locate that class's CREATOR.
        // A null written by writeParcelable comes back as null.
        Procedures = in.readParcelable(Procedures.class.getClassLoader());
    }

    public Procedures getProcedures() {
        return Procedures;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(Procedures, flags);
    }

    public static final Creator<ProcedureData> CREATOR = new Creator<ProcedureData>() {
        @Override
        public ProcedureData createFromParcel(Parcel in) {
            return new ProcedureData(in);
        }

        @Override
        public ProcedureData[] newArray(int size) {
            return new ProcedureData[size];
        }
    };
}
