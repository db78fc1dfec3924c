/*
 * Mutable review request; every field defaults to empty, false or zero.
 */
package com.dravivo.sureportal.models.task

data class ReviewTaskRequest(
    var Content: String = "",
    var Id: String = "",
    var IsRevoke: Boolean = false,
    var Name: String = "",
    var Percent: Int = 0
)
