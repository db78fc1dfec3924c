/*
 * Wraps a list of GetHistoryBySelectedModel entries with a message, status code and status text.
 */
package com.dravivo.sureportal.models.task

data class GetHistoryBySelectedResponse(
    val `data`: ArrayList<GetHistoryBySelectedModel>,
    val message: String,
    val statusCode: Int,
    val statusText: String
)
