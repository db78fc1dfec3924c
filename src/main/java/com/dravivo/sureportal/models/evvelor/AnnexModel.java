/*
 * Parcelable annex record with a getter and setter for each of its seven fields. writeToParcel
 * writes them in declaration order and the Parcel constructor reads them back in that same order,
 * with the boolean as one byte, so a new field must be added at the same position on both sides.
 */
package com.dravivo.sureportal.models.evvelor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An annex of a document (a named item with a price) and the attachment that goes with it. Sent
 * in the document contract's annex list; Parcelable because CreateAnnexDialog hands it back in
 * an Intent.
 */
public class AnnexModel implements Parcelable {
    private String Id;
    private String Name;
    /**
     * Written with writeLong and read with readLong. Changing the type means changing both calls,
     * or every later read is misaligned.
     */
    private long Price;
    private int SortOrder;
    private String AttachmentId;
    private String AttachmentName;
    private boolean AttachmentIsSignCa;

    public AnnexModel() {
    }

    public AnnexModel(Parcel in) {
        Id = in.readString();
        Name = in.readString();
        Price = in.readLong();
        SortOrder = in.readInt();
        AttachmentId = in.readString();
        AttachmentName = in.readString();
        // True is written as 1 and false as 0; on reading, any non-zero byte counts as true.
        AttachmentIsSignCa = in.readByte() != 0;
    }

    /**
     * Android reads this static CREATOR to rebuild an AnnexModel, for example when it is taken
     * back out of an Intent extra.
     */
    public static final Creator<AnnexModel> CREATOR = new Creator<AnnexModel>() {
        @Override
        public AnnexModel createFromParcel(Parcel in) {
            return new AnnexModel(in);
        }

        @Override
        public AnnexModel[] newArray(int size) {
            return new AnnexModel[size];
        }
    };

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public long getPrice() {
        return Price;
    }

    public void setPrice(long price) {
        Price = price;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    public String getAttachmentId() {
        return AttachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        AttachmentId = attachmentId;
    }

    public String getAttachmentName() {
        return AttachmentName;
    }

    public void setAttachmentName(String attachmentName) {
        AttachmentName = attachmentName;
    }

    public boolean isAttachmentIsSignCa() {
        return AttachmentIsSignCa;
    }

    public void setAttachmentIsSignCa(boolean attachmentIsSignCa) {
        AttachmentIsSignCa = attachmentIsSignCa;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Id);
        parcel.writeString(Name);
        parcel.writeLong(Price);
        parcel.writeInt(SortOrder);
        parcel.writeString(AttachmentId);
        parcel.writeString(AttachmentName);
        parcel.writeByte((byte) (AttachmentIsSignCa ? 1 : 0));
    }
}
