/*
 * Holds a task save request in mutable properties with defaults, so it can start empty; the
 * attachment, hashtag and assignment lists default to null, not empty.
 */
package com.dravivo.sureportal.models.task

data class SaveTaskRequest
(
    var Action: Int = 1,
    var AssignBy: AssignByModel? = null,
    var Content: String = "",
    var FromDate: String = "",
    var Id: String = "",
    var LstAttachment: ArrayList<LstAttachmentModel>? = null,
    var LstHashtag: ArrayList<String>? = null,
    var LstTaskItemAssign: ArrayList<LstTaskItemAssignModel>? = null,
    var Name: String = "",
    var ParentId: String = "",
    var PriorityId: Int = 0,
    var ProjectId: String = "",
    var TaskGroupType: Int = 0,
    var ToDate: String = ""
)
