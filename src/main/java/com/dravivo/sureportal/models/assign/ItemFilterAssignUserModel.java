/*
 * Represents one chip entry. It implements ChipItem so the chip input can read its label, info,
 * code, ID, action type and background colour, and Parcelable so it can be passed between Android
 * components. The Parcel constructor and writeToParcel mirror each other field by field.
 */
package com.dravivo.sureportal.models.assign;

import com.lacviet.spchipinput.model.ChipItem;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class ItemFilterAssignUserModel implements ChipItem, Parcelable {

    private String label;
    private String info;
    private String code;
    private String ID;
    private int typeAction;
    private ColorStateList background;

    /**
     * This constructor takes no ID, so getId returns null for instances built with it.
     */
    public ItemFilterAssignUserModel(String label, String info, String code, int typeAction, ColorStateList background) {
        this.label = label;
        this.info = info;
        this.code = code;
        this.typeAction = typeAction;
        this.background = background;
    }

    public ItemFilterAssignUserModel(Parcel in) {
        label = in.readString();
        info = in.readString();
        code = in.readString();
        typeAction = in.readInt();
        // The ColorStateList class loader is passed so the background can be rebuilt from the
        // parcel. A null background written by writeParcelable comes back as null.
        background = in.readParcelable(ColorStateList.class.getClassLoader());
        ID = in.readString();
    }

    public ItemFilterAssignUserModel(String label, String info, String code, String ID, int typeAction, ColorStateList background) {
        this.label = label;
        this.info = info;
        this.code = code;
        this.ID = ID;
        this.typeAction = typeAction;
        this.background = background;
    }

    @Override
    public ColorStateList getBackground() {
        return background;
    }

    /**
     * Both avatar getters return null, so this class supplies no avatar.
     */
    @Override
    public Drawable getAvatarDrawable() {
        return null;
    }

    @Override
    public Uri getAvatarUri() {
        return null;
    }

    @Override
    public String getCode() {
        return code;
    }

    /**
     * Returns the String ID, typed as Object to match ChipItem.
     */
    @Override
    public Object getId() {
        return ID;
    }

    @Override
    public String getInfo() {
        return info;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getTypeAction() {
        return typeAction;
    }

    @Override
    public void setBackground(ColorStateList background) {
        this.background = background;
    }

    @Override
    public void setTypeAction(int typeAction) {
        this.typeAction = typeAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is label, info, code, typeAction, background, ID, matching the Parcel
        // constructor read for read. ID is last on both sides, so a new field must go in the same
        // position in both.
        dest.writeString(label);
        dest.writeString(info);
        dest.writeString(code);
        dest.writeInt(typeAction);
        dest.writeParcelable(background, flags);
        dest.writeString(ID);
    }

    public static final Creator<ItemFilterAssignUserModel> CREATOR = new Creator<ItemFilterAssignUserModel>() {
        @Override
        public ItemFilterAssignUserModel createFromParcel(Parcel in) {
            return new ItemFilterAssignUserModel(in);
        }

        @Override
        public ItemFilterAssignUserModel[] newArray(int size) {
            return new ItemFilterAssignUserModel[size];
        }
    };
}
