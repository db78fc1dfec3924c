/*
 * Response wrapping added attachment entries with a message and status code and text.
 */
package com.dravivo.sureportal.models.task

data class AddAttachmentResponse(
    val data: List<AddAttachmentModel>,
    val message: String,
    val statusCode: Int,
    val statusText: String
)
