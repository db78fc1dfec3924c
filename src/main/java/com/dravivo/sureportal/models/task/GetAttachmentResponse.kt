/*
 * Response wrapper that pairs a list of GetAttachmentModel entries, which may be null, with a
 * status code, status text and message.
 */
package com.dravivo.sureportal.models.task

data class GetAttachmentResponse(
    val data: ArrayList<GetAttachmentModel?>,
    val message: String,
    val statusCode: Int,
    val statusText: String
)
