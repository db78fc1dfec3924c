/*
 * Holds one room's details and flattens them into an Android Parcel so they can be passed between
 * components. writeToParcel and the Parcel constructor must handle the fields in the same order
 * and with the same types. CREATOR, exposed as a static field through @JvmField, is how the
 * platform finds the Creator that calls that constructor.
 */
package com.dravivo.sureportal.models.register_room

import android.os.Parcel
import android.os.Parcelable

data class RoomModel(
    val activeFag: Int,
    val address: String,
    val branchId: String,
    val capacity: Int,
    val createdBy: String,
    val createdDate: String,
    val description: String,
    val id: String,
    val isVideoConference: Boolean,
    val modifiedBy: String,
    val modifiedDate: String,
    val name: String,
    val orderIndex: Int,
    val parentId: String,
    val permissions: ArrayList<PermissionModel>,
    val roomDevices: String,
    val url: String
) : Parcelable {
    /**
     * Reads fields back in exactly the order writeToParcel wrote them; any string read as null
     * makes the !! throw a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        // Count followed by the items themselves, as written in writeToParcel
        parcel.readInt().let { count ->
            ArrayList<PermissionModel>(count).apply {
                // Each permission is rebuilt by PermissionModel's own CREATOR, so its reads must
                // match PermissionModel.writeToParcel; a count of 0 yields an empty list.
                repeat(count) { add(PermissionModel.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(activeFag)
        parcel.writeString(address)
        parcel.writeString(branchId)
        parcel.writeInt(capacity)
        parcel.writeString(createdBy)
        parcel.writeString(createdDate)
        parcel.writeString(description)
        parcel.writeString(id)
        // The boolean is stored as 1 or 0, which the constructor turns back with != 0.
        parcel.writeInt(if (isVideoConference) 1 else 0)
        parcel.writeString(modifiedBy)
        parcel.writeString(modifiedDate)
        parcel.writeString(name)
        parcel.writeInt(orderIndex)
        parcel.writeString(parentId)
        // The size goes first so the constructor knows how many permissions to read, e.g. 3
        // followed by three entries.
        parcel.writeInt(permissions.size)
        permissions.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(roomDevices)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RoomModel> {
        override fun createFromParcel(parcel: Parcel): RoomModel {
            return RoomModel(parcel)
        }

        override fun newArray(size: Int): Array<RoomModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomModel> = Creator()
    }
}
