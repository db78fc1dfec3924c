/*
 * Carries one conclusion record, with its attachments, users and extension fields, and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens the properties in
 * declaration order and hands each attachment, user and the extension fields to that model's own
 * writeToParcel. The CREATOR companion rebuilds the object by reading the same sequence back. The
 * two methods share no state but must stay in lockstep: adding, removing or reordering a property
 * in one without the other shifts every later read. Every property is nullable, so any of them may
 * come back absent.
 */
package com.dravivo.sureportal.models.register_room

import android.os.Parcel
import android.os.Parcelable

data class ConcludeModel(
    val address: String?,
    val attachments: ArrayList<AttachmentModel>?,
    val concludeUsers: ArrayList<ConcludeUserModel>?,
    val content: String?,
    val createdBy: String?,
    val createdByFullName: String?,
    val description: String?,
    val endTime: String?,
    val extendFields: ExtendFieldsModel?,
    val id: String?,
    val linkPreviewFileSigns: String?,
    val linkProcedure: String?,
    val meetingId: String?,
    val name: String?,
    val repeatIndex: Int?,
    val startTime: String?,
    val status: Int?
):Parcelable {

    // Nullable values are written as a 1/0 presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag, because writeString records null itself and readString
        // returns it as null.
        parcel.writeString(address)
        val attachments = this.attachments
        // A list is written as flag 1, then its size, then each element in order. For example, two
        // attachments give 1, 2 and then two AttachmentModel records, while a null list gives a
        // single 0.
        if (attachments != null) {
            parcel.writeInt(1)
            parcel.writeInt(attachments.size)
            for (model in attachments) {
                model.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val concludeUsers = this.concludeUsers
        if (concludeUsers != null) {
            parcel.writeInt(1)
            parcel.writeInt(concludeUsers.size)
            for (model in concludeUsers) {
                model.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(content)
        parcel.writeString(createdBy)
        parcel.writeString(createdByFullName)
        parcel.writeString(description)
        parcel.writeString(endTime)
        val extendFields = this.extendFields
        // The extension fields get only the flag and the nested record, with no size prefix.
        if (extendFields != null) {
            parcel.writeInt(1)
            extendFields.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(id)
        parcel.writeString(linkPreviewFileSigns)
        parcel.writeString(linkProcedure)
        parcel.writeString(meetingId)
        parcel.writeString(name)
        val repeatIndex = this.repeatIndex
        // repeatIndex and status are nullable Ints, so they use the flag rather than a sentinel
        // value: 5 is written as 1 then 5, and null as 0.
        if (repeatIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(repeatIndex)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(startTime)
        val status = this.status
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returning 0 declares that the parceled data holds no file descriptors or other special
     * objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConcludeModel> {
        /**
         * Fields are read in exactly the order writeToParcel wrote them, and each readInt() != 0
         * consumes a presence flag before the value it guards.
         */
        override fun createFromParcel(parcel: Parcel): ConcludeModel {
            val address = parcel.readString()
            val attachments: ArrayList<AttachmentModel>?
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                // The list is presized to the written count, and the loop reads one element per
                // count until it reaches zero. A written size of 0 yields an empty list, which is
                // distinct from null.
                attachments = ArrayList(count)
                while (count != 0) {
                    attachments.add(AttachmentModel.CREATOR.createFromParcel(parcel))
                    count--
                }
            } else {
                attachments = null
            }
            val concludeUsers: ArrayList<ConcludeUserModel>?
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                concludeUsers = ArrayList(count)
                while (count != 0) {
                    concludeUsers.add(ConcludeUserModel.CREATOR.createFromParcel(parcel))
                    count--
                }
            } else {
                concludeUsers = null
            }
            val content = parcel.readString()
            val createdBy = parcel.readString()
            val createdByFullName = parcel.readString()
            val description = parcel.readString()
            val endTime = parcel.readString()
            // The flag is read first inside the condition, so the nested record is read only when
            // one was written.
            val extendFields = if (parcel.readInt() != 0) ExtendFieldsModel.CREATOR.createFromParcel(parcel) else null
            val id = parcel.readString()
            val linkPreviewFileSigns = parcel.readString()
            val linkProcedure = parcel.readString()
            val meetingId = parcel.readString()
            val name = parcel.readString()
            val repeatIndex = if (parcel.readInt() != 0) parcel.readInt() else null
            val startTime = parcel.readString()
            val status = if (parcel.readInt() != 0) parcel.readInt() else null
            return ConcludeModel(
                address, attachments, concludeUsers, content, createdBy, createdByFullName, description, endTime,
                extendFields, id, linkPreviewFileSigns, linkProcedure, meetingId, name, repeatIndex, startTime, status
            )
        }

        /**
         * The framework uses this to build typed arrays, and every entry starts as null.
         */
        override fun newArray(size: Int): Array<ConcludeModel?> {
            return arrayOfNulls(size)
        }
    }
}
