/*
 * Holds one task process record, with dates, status and percent kept both as raw values and as
 * display strings, plus nested attachments and a member.
 */
package com.dravivo.sureportal.models.task

/**
 * Three fields are typed Any, so they accept any non-null value and must be cast before use.
 */
data class GetTaskAssignProcessModel(
    val assignTo: String,
    val color: String,
    val content: String,
    val departmentId: Any,
    val displayFromDate: String,
    val displayPercent: String,
    val displayStatus: String,
    val displayToDate: String,
    val finishedDate: String,
    val fromDate: String,
    val icon: String,
    val id: String,
    val lstAttachment: ArrayList<GetAttachmentModel>,
    val percent: Double,
    val projectId: String,
    val status: Int,
    val taskItemId: String,
    val taskType: Int,
    val title: Any,
    val toDate: String,
    val userMember: MemberModel,
    val userProcess: Any,
    val desAppraise : String,
    val reason: String,
    val modifiedDate: String
)
