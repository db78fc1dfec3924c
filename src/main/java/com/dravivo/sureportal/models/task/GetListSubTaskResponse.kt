/*
 * Pairs a subtask list payload with its status code, status text and message.
 */
package com.dravivo.sureportal.models.task

data class GetListSubTaskResponse(
    val data: GetListSubTaskModel,
    val message: String,
    val statusCode: Int,
    val statusText: String
)
