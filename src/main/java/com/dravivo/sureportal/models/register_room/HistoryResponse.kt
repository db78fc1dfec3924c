/*
 * Wraps a list of history records with a status code, status text and message.
 */
package com.dravivo.sureportal.models.register_room

data class HistoryResponse(
    val data: java.util.ArrayList<HistoryModel>,
    val message: Any,
    val statusCode: Int,
    val statusText: String
)
