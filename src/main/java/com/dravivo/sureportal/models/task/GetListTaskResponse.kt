/*
 * Wraps one task page together with the server's message, status code and status text.
 */
package com.dravivo.sureportal.models.task

data class GetListTaskResponse(
    val data: GetListTaskModel,
    val message: String,
    val statusCode: Int,
    val statusText: String
)
