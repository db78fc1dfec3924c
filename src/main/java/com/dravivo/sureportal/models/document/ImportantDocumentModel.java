/*
 * Carries a document's ID, its name and an integer mapping ID, and lets Android pass it between
 * components as a Parcelable. writeToParcel and the Parcel constructor move the three values in
 * the same order, and CREATOR hands incoming parcels to that constructor.
 */
package com.dravivo.sureportal.models.document;

import android.os.Parcel;
import android.os.Parcelable;

public class ImportantDocumentModel implements Parcelable {
    private String ID;
    private String Name;
    private int MappingID;

    /**
     * Sets all three fields; there is no no-argument constructor, so every instance is built this
     * way or from a Parcel.
     */
    public ImportantDocumentModel(String ID, String name, int mappingID) {
        this.ID = ID;
        Name = name;
        MappingID = mappingID;
    }

    public String getID() {
        return ID;
    }

    public int getMappingID() {
        return MappingID;
    }

    public String getName() {
        return Name;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setMappingID(int mappingID) {
        MappingID = mappingID;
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
    // The two strings go first and the int last, and the Parcel constructor reads ID, Name and
    // MappingID in exactly this sequence, so both must change together.
    dest.writeString(ID);
    dest.writeString(Name);
    dest.writeInt(MappingID);
    }

    public ImportantDocumentModel(Parcel in){
        this.ID = in.readString();
        this.Name = in.readString();
        this.MappingID = in.readInt();
    }
    public static final Creator<ImportantDocumentModel> CREATOR = new Creator<ImportantDocumentModel>() {
        @Override
        public ImportantDocumentModel createFromParcel(Parcel in) {
            return new ImportantDocumentModel(in);
        }

        @Override
        public ImportantDocumentModel[] newArray(int size) {
            return new ImportantDocumentModel[size];
        }
    };

}
