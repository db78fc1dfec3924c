/*
 * Carries the filter and paging values for listing tasks by module; text filters left unset
 * default to empty strings.
 */
package com.dravivo.sureportal.models.task

/**
 * Take defaults to 15 and Module to 2; Page, FilterId, KeyWord, ProjectId, ReferenceId and Module
 * can be reassigned after construction.
 */
data class GetListTaskByModuleRequest(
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
    val TrackingProgress:String = "",
    val IsJson: Boolean = false,
    var ReferenceId: String = "",
    var Module: Int = 2,
)
