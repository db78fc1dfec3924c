/*
 * Carries the project id and parent id for a new-task request.
 */
package com.dravivo.sureportal.models.task

data class GetNewTaskRequest(
    val ProjectId: String,
    val ParentId: String
)
