/*
 * Carries the filter and paging values for a subtask list request; text filters left unset default
 * to empty strings.
 */
package com.dravivo.sureportal.models.task

/**
 * Page starts at 1 and Take at 5; FilterId, Page, ParentId and ProjectId can be reassigned after
 * construction.
 */
data class GetListSubTaskRequest(
    val AssignToId: String = "",
    val DepartmentId: String = "",
    var FilterId: String = "",
    val FromDate: String = "",
    val KeyWord: String = "",
    var Page: Int = 1,
    var ParentId: String = "",
    val PriorityId: String = "",
    var ProjectId: String = "",
    val Status: String = "",
    val Take: Int = 5,
    val TaskGroupType: String = "",
    val ToDate: String = "",
    val TrackingProgress:String = "",
    val IsJson: Boolean = false
)
