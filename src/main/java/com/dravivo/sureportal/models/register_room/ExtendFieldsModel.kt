/*
 * Holds five optional text fields about a room and makes them Parcelable so they can be passed in
 * an Intent or Bundle. writeToParcel and Creator must handle the fields in the same order.
 */
package com.dravivo.sureportal.models.register_room

import android.os.Parcel
import android.os.Parcelable

data class ExtendFieldsModel(
    val countRoom: String?,
    val financial: String?,
    val financialNumber: String?,
    val localeName: String?,
    val numberInternationalGuests: String?,
) : Parcelable {

    /**
     * Writes each field as a nullable string in declaration order. A null is kept, since
     * readString gives it back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countRoom)
        parcel.writeString(financial)
        parcel.writeString(financialNumber)
        parcel.writeString(localeName)
        parcel.writeString(numberInternationalGuests)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExtendFieldsModel> {
        /**
         * Reads the five strings back in the order they were written. Reordering either side would
         * swap the values between fields without any error.
         */
        override fun createFromParcel(parcel: Parcel): ExtendFieldsModel {
            return ExtendFieldsModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExtendFieldsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExtendFieldsModel> = Creator()
    }
}
