/*
 * Parcelable item holding codes, ids, display names, a count, a category and two flags; each
 * constructor sets a different subset of fields. writeToParcel and the Parcel constructor write
 * and read all eleven fields in the same fixed order, and CREATOR lets Android rebuild instances
 * from a Parcel. Fields are public and are also reachable through getters and setters, apart from
 * Ext, which has none.
 */
package com.dravivo.sureportal.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SPSpinnerModel implements Parcelable {
    
    /**
     * Leaves strings null, ints at 0 and IsHighLight false, while isShow starts true from its
     * field initializer.
     */
    public SPSpinnerModel() {
    }

    public SPSpinnerModel(String code, String displayName) {
        Code = code;
        DisplayName = displayName;
    }

    public SPSpinnerModel(String code, String displayName, String idItem) {
        Code = code;
        DisplayName = displayName;
        IdItem = idItem;
    }

    /**
     * Sets only the numeric Id and display name; Code and IdItem stay null.
     */
    public SPSpinnerModel(int id, String displayName) {
        Id = id;
        DisplayName = displayName;
    }

    /**
     * Differs from the (int, String) constructor by argument types: here the int goes into
     * Category, not Id.
     */
    public SPSpinnerModel(String code, String displayName, int category) {
        Code = code;
        DisplayName = displayName;
        Category = category;
    }

    /**
     * Argument order differs from the three-string constructor: idItem comes first here but last
     * there, so mixing them up silently swaps values.
     */
    public SPSpinnerModel(String idItem, String code, String displayName, String ext) {
        IdItem = idItem;
        Code = code;
        DisplayName = displayName;
        Ext = ext;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side only would shift every later value. Booleans are rebuilt from single
     * bytes, and any nonzero byte counts as true.
     */
    public SPSpinnerModel(Parcel in) {
        Code = in.readString();
        Code2 = in.readString();
        Id = in.readInt();
        DisplayName = in.readString();
        IdItem = in.readString();
        CountNumber = in.readInt();
        DisplayNameOrigin = in.readString();
        Ext = in.readString();
        Category = in.readInt();
        isShow = in.readByte() != 0;
        IsHighLight = in.readByte() != 0;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getCode2() {
        return Code2;
    }

    public void setCode2(String Code2) {
        this.Code2 = Code2;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String DisplayName) {
        this.DisplayName = DisplayName;
    }

    public String getIdItem() {
        return IdItem;
    }

    public void setIdItem(String IdItem) {
        this.IdItem = IdItem;
    }

    public boolean isHighLight() {
        return IsHighLight;
    }

    public void setHighLight(boolean highLight) {
        IsHighLight = highLight;
    }

    public int getCountNumber() {
        return CountNumber;
    }

    public void setCountNumber(int countNumber) {
        CountNumber = countNumber;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getDisplayNameOrigin() {
        return DisplayNameOrigin;
    }

    public void setDisplayNameOrigin(String displayNameOrigin) {
        DisplayNameOrigin = displayNameOrigin;
    }

    public int getCategory() {
        return Category;
    }

    public void setCategory(int category) {
        Category = category;
    }

    public String Code;
    public String Code2;
    /**
     * Id number
     */
    public int Id;
    public String DisplayName;
    /**
     * Id string
     */
    public String IdItem;
    public int CountNumber;
    public String DisplayNameOrigin;
    public String Ext;
    public int Category;
    /**
     * Defaults to true, so an instance counts as shown unless a caller clears the flag; a parceled
     * copy keeps whatever value was written.
     */
    public boolean isShow = true;
    public boolean IsHighLight;

    /**
     * Needed by Parcelable; createFromParcel delegates to the Parcel constructor, and newArray
     * only allocates an array of nulls of the given size.
     */
    public static final Creator<SPSpinnerModel> CREATOR = new Creator<SPSpinnerModel>() {
        @Override
        public SPSpinnerModel createFromParcel(Parcel in) {
            return new SPSpinnerModel(in);
        }

        @Override
        public SPSpinnerModel[] newArray(int size) {
            return new SPSpinnerModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings, ints and bytes are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(Code);
        parcel.writeString(Code2);
        parcel.writeInt(Id);
        parcel.writeString(DisplayName);
        parcel.writeString(IdItem);
        parcel.writeInt(CountNumber);
        parcel.writeString(DisplayNameOrigin);
        parcel.writeString(Ext);
        parcel.writeInt(Category);
        // Each boolean is written as one byte, 1 or 0, to match the readByte() != 0 checks on the
        // reading side.
        parcel.writeByte((byte) (isShow ? 1 : 0));
        parcel.writeByte((byte) (IsHighLight ? 1 : 0));
    }
}
