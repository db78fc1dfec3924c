/*
 * Carries manager and member data for a task's user process and lets Android send it through a
 * Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in exactly that order, so the two must change together. Nested members go through
 * MemberModel's own parcel methods.
 */
package com.dravivo.sureportal.models.task

import android.os.Parcel
import android.os.Parcelable

data class UserProcessModel(
    val displayManageName: String?,
    val hasChildren: Boolean?,
    val lstMember: ArrayList<MemberModel>?,
    val manageName: String?,
    val totalMember: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayManageName)
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        if (hasChildren != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasChildren) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // Writes the flag, then the count, then each member, so the reader knows how many follow;
        // an empty list writes 1 then 0.
        if (lstMember != null) {
            parcel.writeInt(1)
            parcel.writeInt(lstMember.size)
            for (member in lstMember) {
                member.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(manageName)
        if (totalMember != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalMember)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserProcessModel> {
        override fun createFromParcel(parcel: Parcel): UserProcessModel {
            val displayManageName = parcel.readString()
            // The second read happens only after a nonzero flag: 1 then 0 yields false, and a lone
            // 0 yields null.
            val hasChildren = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val lstMember: ArrayList<MemberModel>?
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                lstMember = ArrayList(count)
                // Each call consumes one member's data in turn; a count of 0 gives an empty,
                // non-null list.
                while (count != 0) {
                    lstMember.add(MemberModel.CREATOR.createFromParcel(parcel))
                    count--
                }
            } else {
                lstMember = null
            }
            val manageName = parcel.readString()
            val totalMember = if (parcel.readInt() != 0) parcel.readInt() else null
            return UserProcessModel(displayManageName, hasChildren, lstMember, manageName, totalMember)
        }

        override fun newArray(size: Int): Array<UserProcessModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProcessModel> = Creator()
    }
}
