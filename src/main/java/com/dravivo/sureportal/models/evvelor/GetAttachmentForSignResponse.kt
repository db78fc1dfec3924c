/*
 * Wraps a non-null GetAttachmentForSignModel payload with a Message string and integer Status.
 */
package com.dravivo.sureportal.models.evvelor

data class GetAttachmentForSignResponse(
    val Data: GetAttachmentForSignModel,
    val Message: String,
    val Status: Int
)
