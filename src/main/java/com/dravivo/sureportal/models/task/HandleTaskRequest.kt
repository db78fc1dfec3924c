/*
 * Carries one action on a task, with its text fields, a whole-number percent and an optional list
 * of attachments; every property is mutable and has a default.
 */
package com.dravivo.sureportal.models.task

data class HandleTaskRequest (
    var Action: Int = 0,
    var Content: String = "",
    var DesExtend: String = "",
    var Id: String = "",
    var Name: String = "",
    var Percent: Int =0,
    var LstAttachment: ArrayList<LstAttachmentModel>? = null
)
