/*
 * Carries one assignee's task data, keeping each date both as a raw string and as a display
 * string.
 */
package com.dravivo.sureportal.models.task

/**
 * Data-class equality compares every field, and finishedDate is typed Any, so its comparison uses
 * whatever runtime object is stored there.
 */
data class AssginToInfoModel(
    val color: String,
    val content: String,
    val departmentId: String,
    val departmentName: String,
    val desExtend: String,
    val displayFromDate: String,
    val displayPercent: String,
    val displayToDate: String,
    val finishedDate: Any,
    val fromDate: String,
    val fullName: String,
    val id: String,
    val imageURL: String,
    val jobTitle: String,
    val lastHisoryId: String,
    val order: Int,
    val percent: Int,
    val status: Int,
    val taskType: Int,
    val toDate: String,
    val displayExtendDate: String,
    val displayExtendToDay: String,
    val extendDate: String
)
