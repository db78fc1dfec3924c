/*
 * Holds one task's fields as immutable values: dates as strings, priority and group-type option
 * lists, and several fields typed Any with no fixed shape.
 */
package com.dravivo.sureportal.models.task

/**
 * As a data class, its equals, hashCode, toString and copy cover all twenty-one constructor
 * properties.
 */
data class GetNewTaskModel(
    val action: Int,
    val assignBy: MemberModel,
    val content: Any,
    val displayAction: String,
    val fromDate: String,
    val id: String,
    val isFollow: Boolean,
    val isJson: Boolean,
    val lstAttachment: List<Any>,
    val lstCategory: ArrayList<String>,
    val lstHashtag: ArrayList<String>,
    val lstPriority: ArrayList<LstPriorityModel>,
    val lstTaskGroupType: List<LstPriorityModel>,
    val lstTaskItemAssign: List<Any>,
    val name: Any,
    val parentId: Any,
    val priorityId: Int,
    val projectId: String,
    val taskGroupType: Int,
    val toDate: String,
    val totalCategory: Int
)
