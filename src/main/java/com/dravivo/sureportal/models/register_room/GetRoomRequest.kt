/*
 * Carries only the branch id used to ask for rooms.
 */
package com.dravivo.sureportal.models.register_room

data class GetRoomRequest(
    val branchId: String
)
