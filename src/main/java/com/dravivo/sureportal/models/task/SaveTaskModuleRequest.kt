/*
 * Mutable save request; defaults are Action 43, Module 2, an empty member list, a new
 * SaveTaskRequest and blank strings.
 */
package com.dravivo.sureportal.models.task

data class SaveTaskModuleRequest(
    var Action: Int = 43,
    var LstMember: ArrayList<LstMemberModel> = ArrayList(),
    var Module: Int = 2,
    var ReferenceId: String = "",
    var TaskItem: SaveTaskRequest = SaveTaskRequest(),
    var Title: String = ""
)
