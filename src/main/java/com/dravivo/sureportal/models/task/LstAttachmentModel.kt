/*
 * Mutable attachment record whose fields default to empty strings or zero.
 */
package com.dravivo.sureportal.models.task

data class LstAttachmentModel (
    var FileExt: String = "",
    var FileName: String = "",
    var FileSize: Int = 0,
    var Id: String = ""
)
