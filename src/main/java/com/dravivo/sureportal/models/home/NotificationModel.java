/*
 * Holds one notification entry with item, author, document and module identifiers. It can also act
 * as a heading row through the isTitle flag and title text. It is Parcelable: writeToParcel writes
 * fourteen strings, a flag byte and the title, and the Parcel constructor reads them in the same
 * order. clone builds a fresh instance from the getters with the flag cleared, so a copy is always
 * a plain entry even when made from a heading.
 */
package com.dravivo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationModel implements Parcelable {
    private String ItemID;
    private String Summary;
    private String ItemType;
    private String ItemTypeName;
    private String Created;
    private String AuthorID;
    private String AuthorLoginName;
    private String AuthorName;
    private String DocID;
    private String ModuleCode;
    private String Id1;
    private String Id2;
    private String Id3;
    private String Id4;

    /**
     * Marks the entry as a heading row. The title field holds the heading text and keeps its value
     * even when the flag is false.
     */
    private boolean isTitle;
    private String title;

    /**
     * All sixteen values are assigned as given, with no null checks. The parameter order matches
     * the field order, which clone relies on when it passes the getters by position.
     */
    public NotificationModel(String itemID, String summary, String itemType, String itemTypeName, String created, String authorID, String authorLoginName, String authorName, String docID, String moduleCode, String id1, String id2, String id3, String id4, boolean isTitle, String title) {
        ItemID = itemID;
        Summary = summary;
        ItemType = itemType;
        ItemTypeName = itemTypeName;
        Created = created;
        AuthorID = authorID;
        AuthorLoginName = authorLoginName;
        AuthorName = authorName;
        DocID = docID;
        ModuleCode = moduleCode;
        Id1 = id1;
        Id2 = id2;
        Id3 = id3;
        Id4 = id4;
        this.isTitle = isTitle;
        this.title = title;
    }

    public NotificationModel(NotificationModel model) {

    }

    /**
     * Creates the copy through the full constructor rather than Object.clone, passing false for
     * isTitle. Every other field is shared by reference, which for immutable strings has the same
     * effect as copying.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return new NotificationModel(getItemID(), getSummary(),getItemType(), getItemTypeName(),getCreated(), getAuthorID(),getAuthorLoginName(), getAuthorName(),getDocID(), getModuleCode(),getId1(), getId2(),getId3(),getId4(),false,getTitle());
    }

    /**
     * Leaves every field null and the flag false, so values must come from the setters.
     */
    public NotificationModel() {
    }

    /**
     * Reads fields in writeToParcel's order: fourteen strings, then the flag byte (non-zero means
     * true), then the title string.
     */
    public NotificationModel(Parcel in) {
        this.ItemID = in.readString();
        this.Summary = in.readString();
        this.ItemType = in.readString();
        this.ItemTypeName = in.readString();
        this.Created = in.readString();
        this.AuthorID = in.readString();
        this.AuthorLoginName = in.readString();
        this.AuthorName = in.readString();
        this.DocID = in.readString();
        this.ModuleCode = in.readString();
        this.Id1 = in.readString();
        this.Id2 = in.readString();
        this.Id3 = in.readString();
        this.Id4 = in.readString();
        this.isTitle = in.readByte() != 0;
        this.title = in.readString();
    }

    public String getAuthorID() {
        return AuthorID;
    }

    public String getAuthorLoginName() {
        return AuthorLoginName;
    }

    public String getAuthorName() {
        return AuthorName;
    }

    public String getCreated() {
        return Created;
    }

    public String getDocID() {
        return DocID;
    }

    public String getId1() {
        return Id1;
    }

    public String getId2() {
        return Id2;
    }

    public String getId3() {
        return Id3;
    }

    public String getId4() {
        return Id4;
    }

    public String getItemID() {
        return ItemID;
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

    public String getSummary() {
        return Summary;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setAuthorID(String authorID) {
        AuthorID = authorID;
    }

    public void setAuthorLoginName(String authorLoginName) {
        AuthorLoginName = authorLoginName;
    }

    public void setAuthorName(String authorName) {
        AuthorName = authorName;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setDocID(String docID) {
        DocID = docID;
    }

    public void setId1(String id1) {
        Id1 = id1;
    }

    public void setId2(String id2) {
        Id2 = id2;
    }

    public void setId3(String id3) {
        Id3 = id3;
    }

    public void setId4(String id4) {
        Id4 = id4;
    }

    public void setItemID(String itemID) {
        ItemID = itemID;
    }

    public void setItemType(String itemType) {
        ItemType = itemType;
    }

    public void setItemTypeName(String itemTypeName) {
        ItemTypeName = itemTypeName;
    }

    public void setModuleCode(String moduleCode) {
        ModuleCode = moduleCode;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    /**
     * This overload takes a boolean and sets the heading flag, not the title text. The String
     * overload below sets the text, so the argument's type decides which field changes.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Used by Android to rebuild notifications, and arrays of them, from a parcel through the
     * Parcel constructor.
     */
    public static final Creator<NotificationModel> CREATOR = new Creator<NotificationModel>() {
        @Override
        public NotificationModel createFromParcel(Parcel in) {
            return new NotificationModel(in);
        }

        @Override
        public NotificationModel[] newArray(int size) {
            return new NotificationModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.ItemID);
        parcel.writeString(this.Summary);
        parcel.writeString(this.ItemType);
        parcel.writeString(this.ItemTypeName);
        parcel.writeString(this.Created);
        parcel.writeString(this.AuthorID);
        parcel.writeString(this.AuthorLoginName);
        parcel.writeString(this.AuthorName);
        parcel.writeString(this.DocID);
        parcel.writeString(this.ModuleCode);
        parcel.writeString(this.Id1);
        parcel.writeString(this.Id2);
        parcel.writeString(this.Id3);
        parcel.writeString(this.Id4);
        // The flag is written as one byte between the fourteen strings and the title, which is
        // where the Parcel constructor reads it.
        parcel.writeByte((byte) (this.isTitle ? 1 : 0));
        parcel.writeString(this.title);
    }
}
