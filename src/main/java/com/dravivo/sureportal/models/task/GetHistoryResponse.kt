/*
 * Response envelope carrying one GetHistoryModel plus a message, status code and status text.
 */
package com.dravivo.sureportal.models.task

data class GetHistoryResponse(
    val `data`: GetHistoryModel,
    val message: String,
    val statusCode: Int,
    val statusText: String
)
