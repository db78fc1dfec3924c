/*
 * Response envelope whose data is a single ListProjectModel, with a message, status code and
 * status text.
 */
package com.dravivo.sureportal.models.task

data class GetListProjectResponse(
    val `data`: ListProjectModel,
    val message: String,
    val statusCode: Int,
    val statusText: String
)
