/*
 * Wraps a list of CheckActionProjectModel entries with a message, numeric statusCode and
 * statusText.
 */
package com.dravivo.sureportal.models.task

data class CheckActionProjectResponse(
    val data: List<CheckActionProjectModel>,
    val message: String,
    val statusCode: Int,
    val statusText: String
)
