/*
 * Mutable assignment record; TaskType defaults to 1, the other fields to empty strings.
 */
package com.dravivo.sureportal.models.task

data class LstTaskItemAssignModel (
    var AssignTo: String = "",
    var DepartmentId: String = "",
    var FullName: String = "",
    var Id: String = "",
    var TaskType: Int = 1
)
