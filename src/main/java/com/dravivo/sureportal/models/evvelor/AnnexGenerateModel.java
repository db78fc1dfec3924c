/*
 * Parcelable row for the annex list, flagged as an annex row or an attachment row and as editable
 * or not. The empty constructor leaves isEdit true, while the Parcel constructor restores exactly
 * what writeToParcel wrote, field by field in the same order, so the two must always be changed
 * together.
 */
package com.dravivo.sureportal.models.evvelor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the register screen's annex list: an annex row (parent, holding an AnnexModel) or
 * the attachment row that follows it (holding an AttachmentBusinessWorkflowModel). Parcelable so
 * a row can be handed to CreateAnnexDialog; the attachment, which is not Parcelable, travels as
 * its fields.
 */
public class AnnexGenerateModel implements Parcelable {
    private boolean isParent;
    /** Rows the form makes (a new annex, the file uploaded to it) can be edited and marked for signing. */
    private boolean isEdit = true;
    private AnnexModel annexModel;
    private AttachmentBusinessWorkflowModel attachmentBusinessWorkflowModel;

    public AnnexGenerateModel() {
    }

    /**
     * Reads in the order writeToParcel writes: two flag bytes, the annex, a presence byte, then
     * the seven attachment values. Any change in order or count shifts every later read onto the
     * wrong value.
     */
    public AnnexGenerateModel(Parcel in) {
        isParent = in.readByte() != 0;
        isEdit = in.readByte() != 0;
        annexModel = in.readParcelable(AnnexModel.class.getClassLoader());
        // The presence byte is 0 when no attachment was written, and the field then stays null, so
        // a row without an attachment comes back without one.
        if (in.readByte() != 0) {
            attachmentBusinessWorkflowModel = new AttachmentBusinessWorkflowModel();
            attachmentBusinessWorkflowModel.setAttachmentId(in.readString());
            attachmentBusinessWorkflowModel.setName(in.readString());
            attachmentBusinessWorkflowModel.setNameOnServer(in.readString());
            attachmentBusinessWorkflowModel.setUniqueName(in.readString());
            attachmentBusinessWorkflowModel.setAnnexSortOrder(in.readInt());
            attachmentBusinessWorkflowModel.setTotalPage(in.readInt());
            attachmentBusinessWorkflowModel.setSignCa(in.readByte() != 0);
        }
    }

    /**
     * Android looks up this static CREATOR to rebuild rows, and arrays of rows, from a Parcel.
     */
    public static final Creator<AnnexGenerateModel> CREATOR = new Creator<AnnexGenerateModel>() {
        @Override
        public AnnexGenerateModel createFromParcel(Parcel in) {
            return new AnnexGenerateModel(in);
        }

        @Override
        public AnnexGenerateModel[] newArray(int size) {
            return new AnnexGenerateModel[size];
        }
    };

    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public AnnexModel getAnnexModel() {
        return annexModel;
    }

    public void setAnnexModel(AnnexModel annexModel) {
        this.annexModel = annexModel;
    }

    public AttachmentBusinessWorkflowModel getAttachmentBusinessWorkflowModel() {
        return attachmentBusinessWorkflowModel;
    }

    public void setAttachmentBusinessWorkflowModel(AttachmentBusinessWorkflowModel attachmentBusinessWorkflowModel) {
        this.attachmentBusinessWorkflowModel = attachmentBusinessWorkflowModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (isParent ? 1 : 0));
        parcel.writeByte((byte) (isEdit ? 1 : 0));
        // When annexModel is null, writeParcelable writes a null marker and readParcelable hands
        // null back.
        parcel.writeParcelable(annexModel, i);
        AttachmentBusinessWorkflowModel attachment = attachmentBusinessWorkflowModel;
        // Only the seven values below are carried. A value set on the attachment outside this list
        // comes back at its default, so a row with sort order 2 and 3 pages is rebuilt with 2 and
        // 3 and nothing else set.
        parcel.writeByte((byte) (attachment != null ? 1 : 0));
        if (attachment != null) {
            parcel.writeString(attachment.getAttachmentId());
            parcel.writeString(attachment.getName());
            parcel.writeString(attachment.getNameOnServer());
            parcel.writeString(attachment.getUniqueName());
            parcel.writeInt(attachment.getAnnexSortOrder());
            parcel.writeInt(attachment.getTotalPage());
            parcel.writeByte((byte) (attachment.isSignCa() ? 1 : 0));
        }
    }
}
