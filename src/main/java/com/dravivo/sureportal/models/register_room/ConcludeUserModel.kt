/*
 * Represents one user entry of a conclusion and makes it Parcelable by writing its ten properties
 * in declaration order and reading them back in the same order through CREATOR.
 */
package com.dravivo.sureportal.models.register_room

import android.os.Parcel
import android.os.Parcelable

data class ConcludeUserModel(
    val conclude: String,
    val concludeId: String,
    val createdDate: String,
    val departmentId: String,
    val fullName: String,
    val id: String,
    val isOwner: Boolean,
    val jobTitle: String,
    val modifiedDate: String,
    val userName: String
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conclude)
        parcel.writeString(concludeId)
        parcel.writeString(createdDate)
        parcel.writeString(departmentId)
        parcel.writeString(fullName)
        parcel.writeString(id)
        // The Boolean is written as 1 or 0, and on reading any non-zero value means true.
        parcel.writeInt(if (isOwner) 1 else 0)
        parcel.writeString(jobTitle)
        parcel.writeString(modifiedDate)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConcludeUserModel> {
        override fun createFromParcel(parcel: Parcel): ConcludeUserModel {
            // Each string is asserted non-null with !!, so a null string at any of these positions
            // makes construction throw a NullPointerException.
            return ConcludeUserModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size filled with null.
         */
        override fun newArray(size: Int): Array<ConcludeUserModel?> {
            return arrayOfNulls(size)
        }
    }
}
