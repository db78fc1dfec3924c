/*
 * Carries an assignee, a task type and a department id, and can be written to and rebuilt from an
 * Android Parcel.
 */
package com.dravivo.sureportal.models.task

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class LstMemberModel (
    val AssignTo: String,
    val TaskType: Int,
    val DepartmentId: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<LstMemberModel> {
        /**
         * Reads a string, an int, then a string, the same order writeToParcel writes them. Any
         * change to one side must be made to the other, or values shift. The !! throws if a read
         * string is null.
         */
        override fun createFromParcel(parcel: Parcel): LstMemberModel = LstMemberModel(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<LstMemberModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AssignTo)
        parcel.writeInt(TaskType)
        parcel.writeString(DepartmentId)
    }
}
