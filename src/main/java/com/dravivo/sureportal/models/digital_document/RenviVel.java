/*
 * Describes one listed item: name, length, extension, author, editor, created and modified text,
 * checkout user, type, department, urls, paging info and a read-only flag. An instance comes
 * either from the empty constructor or from the Parcel constructor, and only IsReadOnly has a
 * setter. writeToParcel and the Parcel constructor must handle the same fields in the same order,
 * so that an instance can be passed between Android components.
 */
package com.dravivo.sureportal.models.digital_document;

import android.os.Parcel;
import android.os.Parcelable;

public class RenviVel implements Parcelable {
    private String ID;

    private String Name;

    private int Length;

    private String Extendsion;

    private String Author;

    private String Created;

    private String Editor;

    private String Modified;

    private String CheckoutUser;

    private String Type;

    private String Department;

    private String Url;

    private String ParentFolderUrl;

    private String DownloadUrl;

    private String PagingInfo;

    private boolean IsReadOnly;

    public RenviVel() {
    }

    public String getAuthor() {
        return Author;
    }

    public String getCheckoutUser() {
        return CheckoutUser;
    }

    public String getCreated() {
        return Created;
    }

    public String getDepartment() {
        return Department;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public String getEditor() {
        return Editor;
    }

    public String getExt() {
        return Extendsion;
    }

    public String getID() {
        return ID;
    }

    public int getLength() {
        return Length;
    }

    public String getModified() {
        return Modified;
    }

    public String getName() {
        return Name;
    }

    public String getPagingInfo() {
        return PagingInfo;
    }

    public String getParentURL() {
        return ParentFolderUrl;
    }

    public String getType() {
        return Type;
    }

    public String getUrl() {
        return Url;
    }

    public boolean isReadOnly() {
        return IsReadOnly;
    }

    public void setReadOnly(boolean readOnly) {
        IsReadOnly = readOnly;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances. createFromParcel defers to the
     * Parcel constructor, and newArray allocates an array of nulls of the requested size.
     */
    public static final Creator<RenviVel> CREATOR = new Creator<RenviVel>() {
        @Override
        public RenviVel createFromParcel(Parcel in) {
            return new RenviVel(in);
        }

        @Override
        public RenviVel[] newArray(int size) {
            return new RenviVel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with the Parcel constructor, which reads ID, Name, Length
        // and the rest in exactly this sequence. Adding or moving a field means changing both
        // methods together.
        dest.writeString(this.ID);
        dest.writeString(this.Name);
        dest.writeInt(this.Length);
        dest.writeString(this.Extendsion);
        dest.writeString(this.Author);
        dest.writeString(this.Created);
        dest.writeString(this.Editor);
        dest.writeString(this.Modified);
        dest.writeString(this.CheckoutUser);
        dest.writeString(this.Type);
        dest.writeString(this.Department);
        dest.writeString(this.Url);
        dest.writeString(this.ParentFolderUrl);
        dest.writeString(this.DownloadUrl);
        dest.writeString(this.PagingInfo);
        // The boolean goes out as a byte, 1 or 0, and the constructor turns any nonzero byte back
        // into true.
        dest.writeByte((byte) (this.IsReadOnly ? 1 : 0));
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. Reading out of order would put
     * values into the wrong fields or misread their types.
     */
    public RenviVel(Parcel in) {
        this.ID = in.readString();
        this.Name = in.readString();
        this.Length = in.readInt();
        this.Extendsion = in.readString();
        this.Author = in.readString();
        this.Created = in.readString();
        this.Editor = in.readString();
        this.Modified = in.readString();
        this.CheckoutUser = in.readString();
        this.Type = in.readString();
        this.Department = in.readString();
        this.Url = in.readString();
        this.ParentFolderUrl = in.readString();
        this.DownloadUrl = in.readString();
        this.PagingInfo = in.readString();
        this.IsReadOnly = in.readByte() != 0;
    }


}
