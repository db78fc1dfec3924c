/*
 * Groups project members under one display type, with their total and a message.
 */
package com.dravivo.sureportal.models.task

data class GetMemberProjectModel(
    val displayType: String,
    val lstData: ArrayList<MemberModel>,
    val message: String,
    val total: Int,
    val type: Int
)
