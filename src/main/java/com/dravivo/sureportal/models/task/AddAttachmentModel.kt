/*
 * Holds one attachment entry's file name with its renew and root ids.
 */
package com.dravivo.sureportal.models.task

data class AddAttachmentModel(
    val fileName: String,
    val renewId: String,
    val rootId: String
)
