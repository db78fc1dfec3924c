/*
 * Holds one task's detail as immutable values, pairing raw percent, status and dates with matching
 * display strings.
 */
package com.dravivo.sureportal.models.task

/**
 * finishedDate and icon are non-null Any, accepting a value of any type but never null.
 */
data class GetDetailTaskModel(
    val assignBy: MemberModel,
    val color: String,
    val content: String,
    val currentTaskItemAssign: CurrentTaskItemAssignModel,
    val displayFromDate: String,
    val displayPercent: String,
    val displayStatus: String,
    val displayToDate: String,
    val finishedDate: Any,
    val fromDate: String,
    val icon: Any,
    val id: String,
    val lstHashtag: ArrayList<String>,
    val parentId: String,
    val parentTitle: String,
    val percent: Double,
    val status: Int,
    val title: String,
    val toDate: String,
    val projectId: String
)
