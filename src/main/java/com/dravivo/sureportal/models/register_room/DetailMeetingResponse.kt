/*
 * Pairs one meeting's detail model with the reply's status code, status text and message.
 */
package com.dravivo.sureportal.models.register_room

data class DetailMeetingResponse(
    val data: DetailMeetingModel,
    val message: String,
    val statusCode: Int,
    val statusText: String
)
