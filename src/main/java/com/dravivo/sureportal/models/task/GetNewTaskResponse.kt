/*
 * Wraps one GetNewTaskModel with a status code, status text and message.
 */
package com.dravivo.sureportal.models.task

data class GetNewTaskResponse(
    val `data`: GetNewTaskModel,
    val message: String,
    val statusCode: Int,
    val statusText: String
)
