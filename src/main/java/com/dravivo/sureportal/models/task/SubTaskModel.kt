/*
 * Holds one subtask record as an immutable data class: plain fields for dates, display strings,
 * status codes and parent links, with nested MemberModel and UserProcessModel values.
 */
package com.dravivo.sureportal.models.task

/**
 * userProcess is the only field with a default, so callers may leave it out; the fields typed Any
 * take any value unchecked.
 */
data class SubTaskModel(
    val assignPrimary: MemberModel,
    val color: String,
    val content: Any,
    val displayFromDate: String,
    val displayPercent: String,
    val displayPriorityId: String,
    val displayStatus: String,
    val displayToDate: String,
    val finishedDate: Any,
    val fromDate: String,
    val groupOrParrentOfTask: Any,
    val hasChildren: Boolean,
    val icon: String,
    val id: String,
    val isFistNode: Boolean,
    val isGroupLabel: Boolean,
    val isReport: Boolean,
    val lstChildren: Any,
    val lstHashtag: List<Any>,
    val parentId: String,
    val parentTitle: String,
    val percent: Double,
    val priorityId: Int,
    val projectId: String,
    val status: Int,
    val title: String,
    val toDate: String,
    val typeData: Int,
    val userProcess: UserProcessModel? = null
)
