/*
 * Every property is mutable and has a default, so an instance can start empty and be filled field
 * by field.
 */
package com.dravivo.sureportal.models.task

data class ConfirmExtendTaskRequest(
    var Content: String = "",

    var ExtendDateText: String = "",
    var Id: String = "",
    var IsRevoke: Boolean = false,
    var Name: String = ""
)
