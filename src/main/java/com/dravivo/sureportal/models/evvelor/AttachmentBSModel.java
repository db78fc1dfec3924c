/*
 * Carries one attachment's id, names, revision, path, a boolean flag and a list of SignAreasModel
 * entries, and can be passed between Android components as a Parcelable. writeToParcel writes
 * seven values, and the Parcel constructor reads them back in the same order. Any field that is
 * added, removed or reordered must change in both places together, or every later field is read
 * from the wrong position.
 */
package com.dravivo.sureportal.models.evvelor;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AttachmentBSModel implements Parcelable {
    private String Id;
    private String Name;
    private String UniqueName;
    private int Revision;
    private String Path;
    private boolean IsSignCa;
    private ArrayList<SignAreasModel> SignAreas;

    /**
     * The order of reads must match writeToParcel exactly, because a Parcel holds values by
     * position, not by name.
     */
    public AttachmentBSModel(Parcel in) {
        Id = in.readString();
        Name = in.readString();
        UniqueName = in.readString();
        Revision = in.readInt();
        Path = in.readString();
        // The boolean is stored as one byte: writeToParcel writes 1 or 0, so any non-zero byte
        // reads back as true.
        IsSignCa = in.readByte() != 0;
        // createTypedArrayList reads back the list written by writeTypedList; a null list written
        // there comes back as null, not as an empty list.
        SignAreas = in.createTypedArrayList(SignAreasModel.CREATOR);
    }

    /**
     * CREATOR is the static factory Android looks up by this exact name to rebuild the object from
     * a Parcel.
     */
    public static final Creator<AttachmentBSModel> CREATOR = new Creator<AttachmentBSModel>() {
        @Override
        public AttachmentBSModel createFromParcel(Parcel in) {
            return new AttachmentBSModel(in);
        }

        @Override
        public AttachmentBSModel[] newArray(int size) {
            return new AttachmentBSModel[size];
        }
    };

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getPath() {
        return Path;
    }

    public int getRevision() {
        return Revision;
    }

    public ArrayList<SignAreasModel> getSignAreas() {
        return SignAreas;
    }

    public String getUniqueName() {
        return UniqueName;
    }

    public boolean isIsSignCa() {
        return IsSignCa;
    }

    public void setId(String value) {
        this.Id = value;
    }

    public void setIsSignCa(boolean value) {
        this.IsSignCa = value;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public void setPath(String value) {
        this.Path = value;
    }

    public void setRevision(int value) {
        this.Revision = value;
    }

    public void setSignAreas(ArrayList<SignAreasModel> value) {
        this.SignAreas = value;
    }

    public void setUniqueName(String value) {
        this.UniqueName = value;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Name);
        dest.writeString(UniqueName);
        dest.writeInt(Revision);
        dest.writeString(Path);
        dest.writeByte((byte) (IsSignCa ? 1 : 0));
        dest.writeTypedList(SignAreas);
    }
}
