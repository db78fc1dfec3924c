/*
 * Request for adding attachments; defaults let callers set only some fields.
 */
package com.dravivo.sureportal.models.task

data class AddAttachmentRequest(
    var ItemId: String? = null,
    var LstAttachment: ArrayList<LstAttachmentModel>? = null,
    var ProjectId: String = "",
    var Source: Int = 0
)
