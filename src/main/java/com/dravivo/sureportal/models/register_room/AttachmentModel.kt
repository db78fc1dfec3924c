/*
 * Holds one attachment record and makes it Parcelable so it can travel between Android components
 * in a Bundle or Intent. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in exactly that order. CREATOR is the entry point the platform calls
 * to rebuild instances. Any field added, removed or reordered must change both sides together, or
 * every later value would be read from the wrong position.
 */
package com.dravivo.sureportal.models.register_room

import android.os.Parcel
import android.os.Parcelable

data class AttachmentModel(
    val businessWorkflowId: String?,
    val category: Int?,
    val concludeId: String?,
    val createdBy: String?,
    val fileExt: String?,
    val id: String?,
    val isChangeContent: Boolean?,
    val isFileSign: Boolean?,
    val linkBussinessworkflow: String?,
    val meetingId: String?,
    val name: String?,
    val path: String?,
    val size: Int?,
    val status: String?,
    val statusName: String?,
    val uniqueName: String?,
    val url: String?,
    val downloadUrl: String?
) :
    Parcelable {

    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(businessWorkflowId)
        // A nullable Int takes one int when null (just 0) and two when present. For example,
        // category 5 writes 1 then 5, so the reader sees the flag 1 and reads 5.
        if (category != null) {
            parcel.writeInt(1)
            parcel.writeInt(category)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(concludeId)
        parcel.writeString(createdBy)
        parcel.writeString(fileExt)
        parcel.writeString(id)
        // A Boolean is stored as flag 1 then 1 for true or 0 for false, and any nonzero value
        // reads back as true.
        if (isChangeContent != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isChangeContent) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isFileSign != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isFileSign) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // Strings need no flag because writeString accepts null and readString returns it.
        parcel.writeString(linkBussinessworkflow)
        parcel.writeString(meetingId)
        parcel.writeString(name)
        parcel.writeString(path)
        if (size != null) {
            parcel.writeInt(1)
            parcel.writeInt(size)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(status)
        parcel.writeString(statusName)
        parcel.writeString(uniqueName)
        parcel.writeString(url)
        // This is the last value written, so it must stay the last one read in the constructor.
        parcel.writeString(downloadUrl)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachmentModel> {
        override fun createFromParcel(parcel: Parcel): AttachmentModel {
            return AttachmentModel(parcel)
        }

        /**
         * Gives a null-filled array of the requested size for the platform to fill when it
         * unparcels arrays.
         */
        override fun newArray(size: Int): Array<AttachmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
