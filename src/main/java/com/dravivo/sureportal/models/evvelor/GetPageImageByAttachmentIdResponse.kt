/*
 * Wraps a list of PageImageByAttachmentIdModel entries with a Message string and integer Status.
 */
package com.dravivo.sureportal.models.evvelor

data class GetPageImageByAttachmentIdResponse(
    val Data: List<PageImageByAttachmentIdModel>,
    val Message: String,
    val Status: Int
)
