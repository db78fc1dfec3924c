/*
 * Carries one project's dates, progress, status, icon and nested user process, and sends it
 * through Android Parcels with hand-written Parcelable code. writeToParcel and
 * CREATOR.createFromParcel must match field by field in order and type, so adding, removing or
 * reordering a field needs the same change in both. The nullable Ints and userProcess each sit
 * behind a presence flag, because a Parcel int cannot hold null.
 */
package com.dravivo.sureportal.models.task

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Silences lint's CREATOR check; the companion object named CREATOR fills that role.
 */
@SuppressLint("ParcelCreator")
data class ProjectModel(
    val color: String?,
    val displayFromDate: String?,
    val displayPercent: String?,
    val displayStatus: String?,
    val displayToDate: String?,
    val finishedDate: String?,
    val fromDate: String?,
    val icon: String?,
    val id: String?,
    val percent: Int?,
    val status: Int?,
    val title: String?,
    val toDate: String?,
    val userProcess: UserProcessModel?
) : Parcelable {

    /**
     * Zero means the contents hold no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    /**
     * The parcel layout read back by CREATOR: strings as they are, the two Ints and userProcess
     * each after a presence flag (1 = present, 0 = null).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(displayFromDate)
        parcel.writeString(displayPercent)
        parcel.writeString(displayStatus)
        parcel.writeString(displayToDate)
        parcel.writeString(finishedDate)
        parcel.writeString(fromDate)
        parcel.writeString(icon)
        parcel.writeString(id)
        // For percent 75 this writes 1 and then 75; for null it writes only 0, so the reader reads
        // the value only after a nonzero flag.
        if (percent != null) {
            parcel.writeInt(1)
            parcel.writeInt(percent)
        } else {
            parcel.writeInt(0)
        }
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeString(toDate)
        // The nested model writes its fields inline here, so UserProcessModel.CREATOR must read
        // back exactly what its writeToParcel writes.
        if (userProcess != null) {
            parcel.writeInt(1)
            userProcess.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProjectModel> {
        /**
         * Reads in writeToParcel's order.
         */
        override fun createFromParcel(parcel: Parcel): ProjectModel = ProjectModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) UserProcessModel.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<ProjectModel?> = arrayOfNulls(size)
    }
}
