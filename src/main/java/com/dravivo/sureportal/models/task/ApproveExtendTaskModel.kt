/*
 * Groups an assignee record with an extend date, stored raw and as display text.
 */
package com.dravivo.sureportal.models.task

data class ApproveExtendTaskModel(
    val assginToInfo: AssginToInfoModel,
    val content: Any,
    val displayExtendDate: String,
    val extendDate: String
)
