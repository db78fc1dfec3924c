/*
 * Groups a task assignment's action code and ids with its extend, handle, approve-extend and
 * review details and action list.
 */
package com.dravivo.sureportal.models.task

data class GetTaskAssignByActionModel(
    val action: Int,
    val extendTask: ExtendTaskModel,
    val handleTask: HandleTaskModel,
    val approveExtendTask: ApproveExtendTaskModel,
    val lstAction: ArrayList<LstActionModel>,
    val reviewTask: ReviewTaskModel,
    val taskItemAssignId: String,
    val taskItemId: String
)
