/*
 * Wraps a list of process records with a message, status code and status text.
 */
package com.dravivo.sureportal.models.task

data class GetTaskAssignProcessResponse(
    val data: ArrayList<GetTaskAssignProcessModel>,
    val message: String,
    val statusCode: Int,
    val statusText: String
)
