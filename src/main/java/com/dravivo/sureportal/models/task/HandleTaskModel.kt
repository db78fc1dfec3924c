/*
 * Holds the values for handling a task: percent as a number and as text, an end date, two flags
 * and the assigner's details.
 */
package com.dravivo.sureportal.models.task

data class HandleTaskModel(
    val content: String,
    val desExtend: String,
    val displayPercent: String,
    val isReport: Boolean,
    val isShowDesExtend: Boolean,
    val percent: Double,
    val toDate: String,
    val assignByInfo : AssignByInfoModel
)
