/*
 * Carries a meeting's details between Android components by flattening them into a Parcel and
 * rebuilding them from one. writeToParcel emits every property in one fixed order, and the nested
 * Creator reads them back in exactly that order, so the two must always be edited together.
 * Nullable lists, nested models, Ints and Booleans are preceded by an int presence flag (1
 * present, 0 absent), while nullable Strings rely on Parcel's own null handling in
 * writeString/readString. The companion CREATOR field is what the framework looks up to recreate
 * instances.
 */
package com.dravivo.sureportal.models.register_room

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable, so a partially filled meeting can be held and round-tripped; as a
 * data class, equals, hashCode and copy cover all constructor properties.
 */
data class DetailMeetingModel(
    val actionIds: ArrayList<String>?,
    val approveBy: String?,
    val approveByFullName: String?,
    val attachmentUpdateProcedure: String?,
    val attachments: ArrayList<AttachmentModel>?,
    val businessWorkflowId: String?,
    val category: String?,
    val codeTask: String?,
    val conclude: ConcludeModel?,
    val createdBy: String?,
    val createdByFullName: String?,
    val createdDate: String?,
    val description: String?,
    val deviceIds: ArrayList<String>?,
    val endTime: String?,
    val extendFields: ExtendFieldsModel?,
    val id: String?,
    val linkBussinessworkflowDetail: String?,
    val linkProcedure: String?,
    val meetingMeetThirdparties: List<String?>?,
    val meetingMeetThirdparty: String?,
    val meetingUsers: ArrayList<MeetingUserModel>?,
    val name: String?,
    val note: String?,
    val otherIds: ArrayList<String>?,
    val range: Int?,
    val readOnly: Boolean?,
    val readOnlyConclude: Boolean?,
    val repeater: String?,
    val roomId: String?,
    val startTime: String?,
    val status: Int?,
    val totalUser: Int?,
    val videoConferenceIds: ArrayList<String>?,
    val viewFile: Boolean?,
    val url: String?
) : Parcelable {

    /**
     * The flags argument is not used, and nested models are always written with flags 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A list is written as flag, size, then elements: ["a", "b"] becomes 1, 2, "a", "b", an
        // empty list becomes 1, 0, and null becomes a lone 0, so empty and null stay distinct
        // after reading.
        if (actionIds != null) {
            parcel.writeInt(1)
            parcel.writeInt(actionIds.size)
            actionIds.forEach {
                parcel.writeString(it)
            }
        } else parcel.writeInt(0)
        parcel.writeString(approveBy)
        parcel.writeString(approveByFullName)
        parcel.writeString(attachmentUpdateProcedure)
        if (attachments != null) {
            parcel.writeInt(1)
            parcel.writeInt(attachments.size)
            attachments.forEach {
                // Nested models write their fields inline with no class marker, so the reader must
                // know the element type and calls AttachmentModel.CREATOR directly.
                it.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)
        parcel.writeString(businessWorkflowId)
        parcel.writeString(category)
        parcel.writeString(codeTask)
        if (conclude != null) {
            parcel.writeInt(1)
            // The presence flag comes before the nested fields; the reader checks it before
            // handing the parcel to ConcludeModel.CREATOR.
            conclude.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(createdBy)
        parcel.writeString(createdByFullName)
        parcel.writeString(createdDate)
        parcel.writeString(description)
        if (deviceIds != null) {
            parcel.writeInt(1)
            parcel.writeInt(deviceIds.size)
            deviceIds.forEach {
                parcel.writeString(it)
            }
        } else parcel.writeInt(0)
        parcel.writeString(endTime)
        if (extendFields != null) {
            parcel.writeInt(1)
            // Same flag-then-fields layout as conclude, read back through
            // ExtendFieldsModel.CREATOR.
            extendFields.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(id)
        parcel.writeString(linkBussinessworkflowDetail)
        parcel.writeString(linkProcedure)
        // Unlike the other lists, there is no separate flag here: writeStringList records null
        // itself, and createStringArrayList on the read side restores it.
        parcel.writeStringList(meetingMeetThirdparties)
        parcel.writeString(meetingMeetThirdparty)
        if (meetingUsers != null) {
            parcel.writeInt(1)
            parcel.writeInt(meetingUsers.size)
            meetingUsers.forEach {
                // Each user is written inline and read back through MeetingUserModel.CREATOR.
                it.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(note)
        if (otherIds != null) {
            parcel.writeInt(1)
            parcel.writeInt(otherIds.size)
            otherIds.forEach {
                parcel.writeString(it)
            }
        } else parcel.writeInt(0)
        // A nullable Int takes two slots when present: range 5 becomes 1, 5, while null becomes a
        // single 0.
        if (range != null) {
            parcel.writeInt(1)
            parcel.writeInt(range)
        } else parcel.writeInt(0)
        if (readOnly != null) {
            parcel.writeInt(1)
            // Booleans become ints after the presence flag: true gives 1, 1, false gives 1, 0, and
            // null gives 0, which keeps all three states.
            parcel.writeInt(if (readOnly) 1 else 0)
        } else parcel.writeInt(0)
        if (readOnlyConclude != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (readOnlyConclude) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeString(repeater)
        parcel.writeString(roomId)
        parcel.writeString(startTime)
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else parcel.writeInt(0)
        if (totalUser != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalUser)
        } else parcel.writeInt(0)
        if (videoConferenceIds != null) {
            parcel.writeInt(1)
            parcel.writeInt(videoConferenceIds.size)
            videoConferenceIds.forEach {
                parcel.writeString(it)
            }
        } else parcel.writeInt(0)
        if (viewFile != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (viewFile) 1 else 0)
        } else parcel.writeInt(0)
        // url is the last value written; the reader also takes it last, so anything appended here
        // must be appended there too.
        parcel.writeString(url)
    }

    /**
     * Returning 0 declares that the flattened data holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Reads fields in the same order and null-flag format used by writeToParcel
    class Creator : Parcelable.Creator<DetailMeetingModel> {
        /**
         * Each read consumes the next value in write order. Reading one field out of order shifts
         * every later read and yields wrong values or an exception.
         */
        override fun createFromParcel(parcel: Parcel): DetailMeetingModel {
            val actionIds = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Elements are typed non-null, matching what writeToParcel emits; a null element
                // in the parcel would make the !! throw.
                ArrayList<String>(size).apply { repeat(size) { add(parcel.readString()!!) } }
            } else null
            val approveBy = parcel.readString()
            val approveByFullName = parcel.readString()
            val attachmentUpdateProcedure = parcel.readString()
            val attachments = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<AttachmentModel>(size).apply {
                    repeat(size) { add(AttachmentModel.CREATOR.createFromParcel(parcel)) }
                }
            } else null
            val businessWorkflowId = parcel.readString()
            val category = parcel.readString()
            val codeTask = parcel.readString()
            // A flag of 0 means nothing else was written for conclude, so no nested read happens.
            val conclude = if (parcel.readInt() != 0) ConcludeModel.CREATOR.createFromParcel(parcel) else null
            val createdBy = parcel.readString()
            val createdByFullName = parcel.readString()
            val createdDate = parcel.readString()
            val description = parcel.readString()
            val deviceIds = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<String>(size).apply { repeat(size) { add(parcel.readString()!!) } }
            } else null
            val endTime = parcel.readString()
            val extendFields =
                if (parcel.readInt() != 0) ExtendFieldsModel.CREATOR.createFromParcel(parcel) else null
            val id = parcel.readString()
            val linkBussinessworkflowDetail = parcel.readString()
            val linkProcedure = parcel.readString()
            // Pairs with writeStringList, which wrote the length itself, so no presence flag is
            // read first.
            val meetingMeetThirdparties = parcel.createStringArrayList()
            val meetingMeetThirdparty = parcel.readString()
            val meetingUsers = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<MeetingUserModel>(size).apply {
                    repeat(size) { add(MeetingUserModel.CREATOR.createFromParcel(parcel)) }
                }
            } else null
            val name = parcel.readString()
            val note = parcel.readString()
            val otherIds = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<String>(size).apply { repeat(size) { add(parcel.readString()!!) } }
            } else null
            // The flag is read first; only when it is non-zero is the value slot consumed.
            val range = if (parcel.readInt() != 0) parcel.readInt() else null
            // The inner int is turned back into a Boolean, so 1, 0 reads as false and a lone 0 as
            // null.
            val readOnly = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val readOnlyConclude = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val repeater = parcel.readString()
            val roomId = parcel.readString()
            val startTime = parcel.readString()
            val status = if (parcel.readInt() != 0) parcel.readInt() else null
            val totalUser = if (parcel.readInt() != 0) parcel.readInt() else null
            val videoConferenceIds = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<String>(size).apply { repeat(size) { add(parcel.readString()!!) } }
            } else null
            // viewFile is the last flagged value, just before url, matching the write order.
            val viewFile = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val url = parcel.readString()
            // Arguments are positional and must follow the constructor's property order; two
            // adjacent Strings swapped here would compile but put values in the wrong fields.
            return DetailMeetingModel(
                actionIds,
                approveBy,
                approveByFullName,
                attachmentUpdateProcedure,
                attachments,
                businessWorkflowId,
                category,
                codeTask,
                conclude,
                createdBy,
                createdByFullName,
                createdDate,
                description,
                deviceIds,
                endTime,
                extendFields,
                id,
                linkBussinessworkflowDetail,
                linkProcedure,
                meetingMeetThirdparties,
                meetingMeetThirdparty,
                meetingUsers,
                name,
                note,
                otherIds,
                range,
                readOnly,
                readOnlyConclude,
                repeater,
                roomId,
                startTime,
                status,
                totalUser,
                videoConferenceIds,
                viewFile,
                url
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<DetailMeetingModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailMeetingModel> = Creator()
    }
}
