/*
 * Parcelable permission record linking a user and a department to a room, with an int type. Every
 * field is non-null, and writeToParcel writes the fields in the same order the Parcel constructor
 * reads them back.
 */
package com.dravivo.sureportal.models.register_room

import android.os.Parcel
import android.os.Parcelable

data class PermissionModel(
    val createdDate: String,
    val departmentId: String,
    val id: String,
    val modifiedDate: String,
    val roomId: String,
    val type: Int,
    val userName: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdDate)
        parcel.writeString(departmentId)
        parcel.writeString(id)
        parcel.writeString(modifiedDate)
        parcel.writeString(roomId)
        parcel.writeInt(type)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PermissionModel> {
        override fun createFromParcel(parcel: Parcel): PermissionModel {
            return PermissionModel(parcel)
        }

        override fun newArray(size: Int): Array<PermissionModel?> {
            return arrayOfNulls(size)
        }
    }
}
