/*
 * Wraps a list of chat entries with a status code, status text and an untyped message.
 */
package com.dravivo.sureportal.models.chat

data class GetListChatResponse(
    val data: ArrayList<GetListChatModel>,
    val message: Any,
    val statusCode: Int,
    val statusText: String
)
