/*
 * Carries list filters whose strings default to empty; paging starts at Page 1 with Take 15 per
 * page.
 */
package com.dravivo.sureportal.models.task

data class GetListProjectRequest(
    val AssignToId: String = "",
    var Page: Int = 1,
    val DepartmentId: String = "",
    var FilterId: String = "",
    val FromDate: String = "",
    var KeyWord: String = "",
    val Take: Int = 15,
    val PriorityId: String = "",
    var ProjectId: String = "",
    val Status: String = "",
    val TaskGroupType: String = "",
    val ToDate: String = "",
    val TrackingProgress: String = "",
    val IsJson: Boolean = false
)
