/*
 * Holds one task history entry: assignee, content, status and percent with display strings, reason
 * and attachments.
 */
package com.dravivo.sureportal.models.task

data class GetHistoryBySelectedModel(

    val assignTo: String,
    val assignToFullName: String,
    val content: String,
    val createDate: String,
    val displayCreateDate: String,
    val displayPercent: String,
    val displayActionId: String,
    val displayStatus: String,
    val lstAttachment: ArrayList<GetAttachmentModel>,
    val percent: Double,
    val status: Int,
    val reason: String
)
