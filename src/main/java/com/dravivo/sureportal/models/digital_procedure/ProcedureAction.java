/*
 * Carries a code and a display name for one action, and can be written to and read from a Parcel
 * as an element of Procedure's ItemActions list.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcedureAction implements Parcelable {
    private String Code;
    private String Name;

    /**
     * Reads Code before Name, matching writeToParcel. Swapping the order on either side would swap
     * the two values on restore.
     */
    public ProcedureAction(Parcel in) {
        Code = in.readString();
        Name = in.readString();
    }

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setName(String name) {
        Name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Code);
        dest.writeString(Name);
    }

    public static final Creator<ProcedureAction> CREATOR = new Creator<ProcedureAction>() {
        @Override
        public ProcedureAction createFromParcel(Parcel in) {
            return new ProcedureAction(in);
        }

        @Override
        public ProcedureAction[] newArray(int size) {
            return new ProcedureAction[size];
        }
    };
}
