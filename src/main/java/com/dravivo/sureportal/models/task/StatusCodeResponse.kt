/*
 * Holds a response's status code, status text, message and an untyped data payload.
 */
package com.dravivo.sureportal.models.task

data class StatusCodeResponse(
    val data: Any,
    val message: String,
    val statusCode: Int,
    val statusText: String
)
