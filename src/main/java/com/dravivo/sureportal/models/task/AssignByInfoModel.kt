/*
 * Describes who assigned a task, with department, job title, and raw plus display dates.
 */
package com.dravivo.sureportal.models.task

data class AssignByInfoModel(
    val assignByFullName: String,
    val assignById: String,
    val departmentName: String,
    val displayFromDate: String,
    val displayToDate: String,
    val fromDate: String,
    val jobTitleName: String,
    val toDate: String
)
