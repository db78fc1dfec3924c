/*
 * Carries a nullable Boolean data value, which may be absent, with message and status fields.
 */
package com.dravivo.sureportal.models.task

data class DataResponse(
    val data: Boolean?,
    val message: String,
    val statusCode: Int,
    val statusText: String
)
