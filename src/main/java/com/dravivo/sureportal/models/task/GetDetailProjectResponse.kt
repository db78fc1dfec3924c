/*
 * Wraps one GetDetailProjectModel with the statusCode, statusText and message returned beside it.
 */
package com.dravivo.sureportal.models.task

data class GetDetailProjectResponse(
    val data: GetDetailProjectModel,
    val message: String,
    val statusCode: Int,
    val statusText: String
)
