/*
 * Holds one meeting's data and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel writes the fields in declaration order, and Creator.createFromParcel
 * reads them back in exactly that order. Strings go straight through writeString and readString.
 * The optional Boolean, Int and user list each carry a presence flag, and the list also carries
 * its length.
 */
package com.dravivo.sureportal.models.register_room

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class MeetingModel(
    val address: String?,
    val color: String?,
    val createByFullName: String?,
    val createdBy: String?,
    val description: String?,
    val endTime: String?,
    val extendFields: String?,
    val id: String?,
    val isChange: Boolean?,
    val linkProcedure: String?,
    val meetingUsers: ArrayList<MeetingUserModel>?,
    val name: String?,
    val owner: String?,
    val repeater: String?,
    val roomId: String?,
    val startTime: String?,
    val status: Int?,
    val statusName: String?
) : Parcelable {

    // Nullable non-string values are written with a leading presence flag (1 = present, 0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(color)
        parcel.writeString(createByFullName)
        parcel.writeString(createdBy)
        parcel.writeString(description)
        parcel.writeString(endTime)
        parcel.writeString(extendFields)
        parcel.writeString(id)
        // The Boolean is stored as an int, so isChange = false writes 1 then 0, and null writes
        // only the single 0.
        isChange?.run { parcel.writeInt(1); parcel.writeInt(if (this) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(linkProcedure)
        // The list goes out as flag, count, then each user in order: two users write 1, 2, then
        // both users' own parcel data.
        meetingUsers?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(owner)
        parcel.writeString(repeater)
        parcel.writeString(roomId)
        parcel.writeString(startTime)
        // For example, status = 7 writes 1 then 7, and the reader must consume the same two ints.
        status?.run { parcel.writeInt(1); parcel.writeInt(this) } ?: parcel.writeInt(0)
        parcel.writeString(statusName)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MeetingModel> {
        /**
         * Reads must mirror the write order above, since swapping two fields or dropping a flag
         * shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): MeetingModel = MeetingModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }?.let { len ->
                ArrayList<MeetingUserModel>(len).apply {
                    // The count read from the parcel presizes the list, and the users are read
                    // back one after another with MeetingUserModel's creator, in the order they
                    // were written.
                    for (i in 0 until len) add(MeetingUserModel.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readString()
        )

        override fun newArray(size: Int): Array<MeetingModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingModel> = Creator()
    }
}
