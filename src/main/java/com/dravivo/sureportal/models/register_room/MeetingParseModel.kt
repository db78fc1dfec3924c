/*
 * Carries an optional room, an optional meeting, a branch name, a room name and an int type
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same field order. Each nullable nested model is preceded by a 1/0 presence flag, so a read
 * consumes exactly what a write produced.
 */
package com.dravivo.sureportal.models.register_room

import android.os.Parcel
import android.os.Parcelable

data class MeetingParseModel(
    val roomModel: RoomModel?,
    val meetingModel: MeetingModel?,
    val meetingBranchName: String?,
    val meetingRoomName: String?,
    var typeItem: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it != 0) {
                // A nonzero flag means RoomModel bytes follow, and its own CREATOR reads them, so
                // its read order must match RoomModel.writeToParcel.
                RoomModel.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
        },
        parcel.readInt().let {
            if (it != 0) {
                MeetingModel.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For null, only the 0 flag is written and no model bytes follow; the constructor reads
        // the flag before deciding whether to read a model.
        if (roomModel != null) {
            parcel.writeInt(1)
            roomModel.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (meetingModel != null) {
            parcel.writeInt(1)
            meetingModel.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(meetingBranchName)
        parcel.writeString(meetingRoomName)
        parcel.writeInt(typeItem)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeetingParseModel> {
        override fun createFromParcel(parcel: Parcel): MeetingParseModel {
            return MeetingParseModel(parcel)
        }

        override fun newArray(size: Int): Array<MeetingParseModel?> {
            return arrayOfNulls(size)
        }
    }
}
