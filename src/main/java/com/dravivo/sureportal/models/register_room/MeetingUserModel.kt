/*
 * Parcelable record of one user attached to a meeting, with every field nullable. Strings go
 * straight through Parcel.writeString, which accepts null. The nullable Boolean and Int have no
 * such form, so each is written as a presence flag followed by its value. The constructor reads
 * the fields in exactly the order writeToParcel writes them.
 */
package com.dravivo.sureportal.models.register_room

import android.os.Parcel
import android.os.Parcelable

data class MeetingUserModel(
    val createdDate: String?,
    val departmentId: String?,
    val fullName: String?,
    val id: String?,
    val isParticipate: Boolean?,
    val jobTitle: String?,
    val meeting: String?,
    val meetingId: String?,
    val modifiedDate: String?,
    val type: Int?,
    val userName: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdDate)
        parcel.writeString(departmentId)
        parcel.writeString(fullName)
        parcel.writeString(id)
        if (isParticipate != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isParticipate) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(jobTitle)
        parcel.writeString(meeting)
        parcel.writeString(meetingId)
        parcel.writeString(modifiedDate)
        // A type of 5 is written as 1 then 5, while null is written as a single 0; the constructor
        // undoes this.
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeetingUserModel> {
        override fun createFromParcel(parcel: Parcel): MeetingUserModel {
            return MeetingUserModel(parcel)
        }

        override fun newArray(size: Int): Array<MeetingUserModel?> {
            return arrayOfNulls(size)
        }
    }
}
