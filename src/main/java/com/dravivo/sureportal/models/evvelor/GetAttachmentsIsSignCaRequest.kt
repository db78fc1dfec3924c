/*
 * Carries a single documentId string; data class equality compares only that value.
 */
package com.dravivo.sureportal.models.evvelor

data class GetAttachmentsIsSignCaRequest(
    val documentId: String,
)
