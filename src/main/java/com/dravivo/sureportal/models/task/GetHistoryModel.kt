/*
 * Groups an assignee id, an untyped full name, the candidate assignees and the history entries.
 */
package com.dravivo.sureportal.models.task

data class GetHistoryModel(
    val assignTo: String,
    val assignToFullName: Any,
    val listAssignTo: ArrayList<AssignToModel>,
    val lstHistory: ArrayList<GetHistoryBySelectedModel>
)
