/*
 * Groups attachment entries with a separate, independent list of integer Operations values.
 */
package com.dravivo.sureportal.models.evvelor

data class GetAttachmentForSignModel(
    val Attachments: List<AttachmentForSignModel>,
    val Operations: List<Int>
)
