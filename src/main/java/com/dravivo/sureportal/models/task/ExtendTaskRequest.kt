/*
 * Mutable request holder whose fields all have defaults: empty strings, zero Percent and a null
 * LstAttachment.
 */
package com.dravivo.sureportal.models.task

data class ExtendTaskRequest(
    var Content: String="",
    var ExtendDateText: String="",
    var Id: String="",
    var Name: String="",
    var Percent: Int=0,
    var LstAttachment:ArrayList<LstAttachmentModel>?=null
)
