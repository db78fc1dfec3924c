/*
 * Holds one tree menu entry that can pass through an Android Parcel. Besides the label, code, icon
 * link, counter, order, display type and highlight flag, it carries an int primary key, a parent
 * flag and an int parent ID. writeToParcel and the Parcel constructor must handle the twelve
 * fields in the same order and with the same types, because a Parcel is read back as a plain
 * sequence. CREATOR is the static hook Android uses to rebuild single items and arrays of them.
 */
package com.dravivo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

public class TreeMenuItem implements Parcelable {

    private int primaryKey;
    private String ID;
    private String Name;
    private int Count;
    private String Code;
    private String IconLink;
    private boolean IsCount;
    private int NoOrder;
    private String TypeShow;
    private boolean IsHighLight;
    /**
     * idParent is an int while ID is a String, so a parent link is stored in a different type than
     * the entry's own ID.
     */
    private boolean isParent;
    private int idParent;


    public TreeMenuItem(int primaryKey, String ID, String name, int count, String code, String iconLink,
                        boolean isCount, int noOrder, String typeShow, boolean isHighLight, boolean isParent, int idParent) {
        this.primaryKey = primaryKey;
        this.ID = ID;
        Name = name;
        Count = count;
        Code = code;
        IconLink = iconLink;
        IsCount = isCount;
        NoOrder = noOrder;
        TypeShow = typeShow;
        IsHighLight = isHighLight;
        this.isParent = isParent;
        this.idParent = idParent;
    }

    public int getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public int getIdParent() {
        return idParent;
    }

    public void setIdParent(int idParent) {
        this.idParent = idParent;
    }


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getIconLink() {
        return IconLink;
    }

    public void setIconLink(String iconLink) {
        IconLink = iconLink;
    }

    public boolean isIsCount() {
        return IsCount;
    }

    public void setIsCount(boolean isCount) {
        IsCount = isCount;
    }

    public int getNoOrder() {
        return NoOrder;
    }

    public void setNoOrder(int noOrder) {
        NoOrder = noOrder;
    }

    public String getTypeShow() {
        return TypeShow;
    }

    public void setTypeShow(String typeShow) {
        TypeShow = typeShow;
    }

    public boolean isHighLight() {
        return IsHighLight;
    }

    public void setHighLight(boolean highLight) {
        IsHighLight = highLight;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, the only special content this value
        // reports under the Parcelable contract.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.primaryKey);
        dest.writeString(this.ID);
        dest.writeString(this.Name);
        dest.writeInt(this.Count);
        dest.writeString(this.Code);
        dest.writeString(this.IconLink);
        // Each boolean flag is written as one byte, 1 for true and 0 for false; the Parcel
        // constructor reads any non-zero byte back as true.
        dest.writeByte(this.IsCount ? (byte) 1 : (byte) 0);
        dest.writeInt(this.NoOrder);
        dest.writeString(this.TypeShow);
        dest.writeByte(this.IsHighLight ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isParent ? (byte) 1 : (byte) 0);
        dest.writeInt(this.idParent);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If a field is added,
     * removed or moved in one method but not the other, every later read takes the wrong slot and
     * later fields get wrong values.
     */
    public TreeMenuItem(Parcel in) {
        this.primaryKey = in.readInt();
        this.ID = in.readString();
        this.Name = in.readString();
        this.Count = in.readInt();
        this.Code = in.readString();
        this.IconLink = in.readString();
        this.IsCount = in.readByte() != 0;
        this.NoOrder = in.readInt();
        this.TypeShow = in.readString();
        this.IsHighLight = in.readByte() != 0;
        this.isParent = in.readByte() != 0;
        this.idParent = in.readInt();
    }

    public static final Parcelable.Creator<TreeMenuItem> CREATOR = new Parcelable.Creator<TreeMenuItem>() {
        @Override
        public TreeMenuItem createFromParcel(Parcel source) {
            return new TreeMenuItem(source);
        }

        @Override
        public TreeMenuItem[] newArray(int size) {
            // Returns an array of nulls of the given size, for the Parcel code to fill.
            return new TreeMenuItem[size];
        }
    };
}
