/*
 * Wraps the task assignment payload with a message and status code and text.
 */
package com.dravivo.sureportal.models.task

data class GetTaskAssignByActionResponse(
    val data: GetTaskAssignByActionModel,
    val message: String,
    val statusCode: Int,
    val statusText: String
)
