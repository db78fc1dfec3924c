/*
 * Flattens a task item into the object used for a list row. An instance holds either a task copied
 * from MyTaskModel or an entry built from a module code and count, plus view-all and last-item
 * flags and a position index. It is Parcelable: writeToParcel writes eleven strings, two flag
 * bytes and the position, and the Parcel constructor reads them back in that order. The status
 * colours, time text and file list come only from the MyTaskModel constructor and the setters, so
 * an instance rebuilt from a parcel has them null.
 */
package com.dravivo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MyTaskParseModel implements Parcelable {

    private String ID;
    private String Title;
    private String Count;
    private String Summary;
    private String ItemType;
    private String ItemTypeName;
    private String Time;
    private String ModuleCode;
    private String Color;
    private String Status;
    private String WebUrl;

    /**
     * Both flags default to false. Only setViewAll changes isViewAll, while isLastItem is also set
     * by the task constructor.
     */
    private boolean isViewAll;
    private boolean isLastItem;

    /**
     * Index supplied by the caller, stored as is with no range check.
     */
    private int position;


    // Not written to the parcel
    private String BackgroundColorStatus;
    private String TextColorStatus;
    private String TimeString;
    private ArrayList<MyTaskModel.Files> Files;

    /**
     * Copies fields one by one, with ID taking the task's MobileObjectID. Count, ItemType,
     * ItemTypeName and Color stay null. isLastItem and position are boxed parameters that are
     * unboxed on assignment, so passing null for either throws NullPointerException. Files keeps
     * the same list reference as the source model.
     */
    public MyTaskParseModel(MyTaskModel myTaskModel, String moduleCode, Boolean isLastItem, Integer position) {
        this.ID = myTaskModel.getMobileObjectID();
        this.Title = myTaskModel.getTitle();
        this.Summary = myTaskModel.getSummary();
        this.Status = myTaskModel.getStatus();
        this.Time = myTaskModel.getTime();
        this.WebUrl = myTaskModel.getWebUrl();
        this.ModuleCode = moduleCode;
        this.isLastItem = isLastItem;

        this.BackgroundColorStatus = myTaskModel.getBackgroundColorStatus();
        this.TextColorStatus = myTaskModel.getTextColorStatus();
        this.TimeString = myTaskModel.getTimeString();
        this.Files = myTaskModel.getFiles();
        this.position = position;
    }

    public MyTaskParseModel() {
    }

    /**
     * Builds an entry with only module code, count and position set. Title, summary and both flags
     * stay at their defaults, and a null position throws NullPointerException when unboxed.
     */
    public MyTaskParseModel(String moduleCode, String count, Integer position) {
        this.position = position;
        this.ModuleCode = moduleCode;
        this.Count = count;
    }

    public MyTaskParseModel(String ID, String title, String count, String summary, String itemType, String itemTypeName, String time) {
    }

    public String getBackgroundColorStatus() {
        return BackgroundColorStatus;
    }

    public String getColor() {
        return Color;
    }

    public String getCount() {
        return Count;
    }

    public ArrayList<MyTaskModel.Files> getFiles() {
        return Files;
    }

    public String getID() {
        return ID;
    }

    public String getItemType() {
        return ItemType;
    }

    public String getItemTypeName() {
        return ItemTypeName;
    }

    public String getModuleCode() {
        return ModuleCode;
    }

    public int getPosition() {
        return position;
    }

    public String getStatus() {
        return Status;
    }

    public String getSummary() {
        return Summary;
    }

    public String getTextColorStatus() {
        return TextColorStatus;
    }

    public String getTime() {
        return Time;
    }

    public String getTimeString() {
        return TimeString;
    }

    public String getTitle() {
        return Title;
    }

    public String getWebUrl() {
        return WebUrl;
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    public boolean isViewAll() {
        return isViewAll;
    }

    public void setBackgroundColorStatus(String backgroundColorStatus) {
        BackgroundColorStatus = backgroundColorStatus;
    }

    public void setColor(String color) {
        Color = color;
    }

    public void setCount(String count) {
        Count = count;
    }

    public void setFiles(ArrayList<MyTaskModel.Files> files) {
        Files = files;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setItemType(String itemType) {
        ItemType = itemType;
    }

    public void setItemTypeName(String itemTypeName) {
        ItemTypeName = itemTypeName;
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }

    public void setModuleCode(String moduleCode) {
        ModuleCode = moduleCode;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public void setTextColorStatus(String textColorStatus) {
        TextColorStatus = textColorStatus;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setTimeString(String timeString) {
        TimeString = timeString;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setViewAll(boolean viewAll) {
        isViewAll = viewAll;
    }

    public void setWebUrl(String webUrl) {
        WebUrl = webUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.ID);
        parcel.writeString(this.Title);
        parcel.writeString(this.Count);
        parcel.writeString(this.Summary);
        parcel.writeString(this.ItemType);
        parcel.writeString(this.ItemTypeName);
        parcel.writeString(this.Time);
        parcel.writeString(this.ModuleCode);
        parcel.writeString(this.Color);
        parcel.writeString(this.Status);
        parcel.writeString(this.WebUrl);
        // writeByte stores each boolean as 1 or 0. The Parcel constructor treats any non-zero byte
        // as true.
        parcel.writeByte(this.isViewAll ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isLastItem ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.position);
    }
    /**
     * Reads in the order writeToParcel writes: eleven strings, the two flag bytes, then the int.
     * Any change to one side must be mirrored on the other, or every later value shifts.
     */
    public MyTaskParseModel(Parcel in) {
        this.ID = in.readString();
        this.Title = in.readString();
        this.Count = in.readString();
        this.Summary = in.readString();
        this.ItemType = in.readString();
        this.ItemTypeName = in.readString();
        this.Time = in.readString();
        this.ModuleCode = in.readString();
        this.Color = in.readString();
        this.Status = in.readString();
        this.WebUrl = in.readString();
        this.isViewAll = in.readByte() != 0;
        this.isLastItem = in.readByte() != 0;
        this.position = in.readInt();
    }

    /**
     * Lets Android rebuild instances, and arrays of them, from a parcel through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<MyTaskParseModel> CREATOR = new Parcelable.Creator<MyTaskParseModel>() {
        @Override
        public MyTaskParseModel createFromParcel(Parcel source) {
            return new MyTaskParseModel(source);
        }

        @Override
        public MyTaskParseModel[] newArray(int size) {
            return new MyTaskParseModel[size];
        }
    };
}
