/*
 * Carries one book entry (key, name, code, department id, number and two flags) and can be sent
 * between Android components as a Parcelable: writeToParcel flattens the fields in a fixed order
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.dravivo.sureportal.models.evvelor;

import android.os.Parcel;
import android.os.Parcelable;

public class GetDepartmentBooksModel implements Parcelable {
    private String Key;
    private String NameValue;
    private String CodeValue;
    private boolean IsActive;
    private String DepartmentId;
    private int Number;
    private boolean IsReset;

    /**
     * Reads in exactly the order writeToParcel writes; booleans come back from one byte each, any
     * nonzero byte meaning true.
     */
    public GetDepartmentBooksModel(Parcel in) {
        Key = in.readString();
        NameValue = in.readString();
        CodeValue = in.readString();
        IsActive = in.readByte() != 0;
        DepartmentId = in.readString();
        Number = in.readInt();
        IsReset = in.readByte() != 0;
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild instances; newArray
     * returns an array of the given size filled with nulls.
     */
    public static final Creator<GetDepartmentBooksModel> CREATOR = new Creator<GetDepartmentBooksModel>() {
        @Override
        public GetDepartmentBooksModel createFromParcel(Parcel in) {
            return new GetDepartmentBooksModel(in);
        }

        @Override
        public GetDepartmentBooksModel[] newArray(int size) {
            return new GetDepartmentBooksModel[size];
        }
    };

    public String getCodeValue() {
        return CodeValue;
    }
    public String getDepartmentId() {
        return DepartmentId;
    }
    public String getKey() {
        return Key;
    }
    public String getNameValue() {
        return NameValue;
    }
    public int getNumber() {
        return Number;
    }
    public boolean isIsActive() {
        return IsActive;
    }
    public boolean isIsReset() {
        return IsReset;
    }
    public void setCodeValue(String codeValue) {
        CodeValue = codeValue;
    }
    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }
    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }
    public void setIsReset(boolean isReset) {
        IsReset = isReset;
    }
    public void setKey(String key) {
        Key = key;
    }
    public void setNameValue(String nameValue) {
        NameValue = nameValue;
    }
    public void setNumber(int number) {
        Number = number;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing the order or set of fields here without the same change in the Parcel
        // constructor shifts every later read and yields wrong values.
        dest.writeString(Key);
        dest.writeString(NameValue);
        dest.writeString(CodeValue);
        dest.writeByte((byte) (IsActive ? 1 : 0));
        dest.writeString(DepartmentId);
        dest.writeInt(Number);
        dest.writeByte((byte) (IsReset ? 1 : 0));
    }
}
