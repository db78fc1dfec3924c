/*
 * Pairs an attachmentId string with a list of integer page numbers.
 */
package com.dravivo.sureportal.models.evvelor

data class GetPageImageByAttachmentIdRequest(
    val attachmentId: String,
    val pages: List<Int>
)
