/*
 * Holds a response body: MeetingModel list, untyped message, status code and text.
 */
package com.dravivo.sureportal.models.register_room

data class MeetingResponse(
    val data: List<MeetingModel>,
    val message: Any,
    val statusCode: Int,
    val statusText: String
)
