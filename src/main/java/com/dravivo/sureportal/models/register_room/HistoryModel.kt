/*
 * Carries one history record: an action code and name, who created it and when, its log text and
 * the meeting it belongs to.
 */
package com.dravivo.sureportal.models.register_room

data class HistoryModel(
    val action: Int,
    val actionName: String,
    val color: String,
    val concludeId: String,
    val createdBy: String,
    val createdByFullName: String,
    val createdDate: String,
    val createdDateFormat: String,
    val id: String,
    val log: String,
    val meetingId: String,
    val name: String
)
