/*
 * Describes a member by department, name, id, image URL and job title, all nullable, and can be
 * written to and rebuilt from an Android Parcel.
 */
package com.dravivo.sureportal.models.task

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class MemberModel (
    val departmentName: String?,
    val fullName: String?,
    val id: String?,
    val imageURL: String?,
    val jobTitle: String?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<MemberModel> {
        /**
         * Reads the five strings in the same order writeToParcel writes them. Because every field
         * is nullable, a null that was written comes back as null instead of throwing.
         */
        override fun createFromParcel(parcel: Parcel): MemberModel
        = MemberModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<MemberModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(departmentName)
        parcel.writeString(fullName)
        parcel.writeString(id)
        parcel.writeString(imageURL)
        parcel.writeString(jobTitle)
    }
}
