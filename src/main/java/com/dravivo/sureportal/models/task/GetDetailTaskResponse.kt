/*
 * Pairs one task detail with a message, numeric status code and status text.
 */
package com.dravivo.sureportal.models.task

data class GetDetailTaskResponse(
    val data: GetDetailTaskModel,
    val message: String,
    val statusCode: Int,
    val statusText: String
)
