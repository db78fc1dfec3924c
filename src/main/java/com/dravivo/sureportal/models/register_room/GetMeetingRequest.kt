/*
 * Holds meeting search filters and paging values. Every field defaults to empty or zero, and
 * BranchId, startDate and endDate can be reassigned after creation.
 */
package com.dravivo.sureportal.models.register_room

data class GetMeetingRequest(
    var BranchId: String = "",
    val Category: String = "",
    val CategoryId: String = "",
    val Name: String = "",
    val StatusId: String = "",
    val UserName: String = "",
    var endDate: String = "",
    val page: Int = 0,
    var startDate: String = "",
    val take: Int = 0
)
