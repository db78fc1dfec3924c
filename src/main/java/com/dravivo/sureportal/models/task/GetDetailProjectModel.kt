/*
 * Holds one project's detail as read-only values, keeping raw percent, priorityId and status
 * beside separate display strings.
 */
package com.dravivo.sureportal.models.task

import java.util.ArrayList

/**
 * Equality and copy use every field; copy shares the same lstHashtag list, so changing it shows in
 * both.
 */
data class GetDetailProjectModel(
    val color: String,
    val content: String,
    val displayFromDate: String,
    val displayPercent: String,
    val displayPriorityId: String,
    val displayStatus: String,
    val displayToDate: String,
    val finishedDate: String,
    val fromDate: String,
    val icon: Any,
    val id: String,
    val isFollow: Boolean,
    val lstHashtag: ArrayList<String>,
    val parentId: Any,
    val parentTitle: Any,
    val percent: Double,
    val priorityId: Int,
    val status: Int,
    val title: String,
    val toDate: String,
    val userProcess: UserProcessModel,
)
