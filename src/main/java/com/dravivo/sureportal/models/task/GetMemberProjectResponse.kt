/*
 * Carries a list of member groups alongside the status code, status text and message.
 */
package com.dravivo.sureportal.models.task

data class GetMemberProjectResponse(
    val data: ArrayList<GetMemberProjectModel>,
    val message: String,
    val statusCode: Int,
    val statusText: String
)
