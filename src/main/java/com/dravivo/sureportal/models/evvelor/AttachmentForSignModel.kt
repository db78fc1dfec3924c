/*
 * Pairs an attachment's string Id and Name with a list of integer PageSign values.
 */
package com.dravivo.sureportal.models.evvelor

data class AttachmentForSignModel(
    val Id: String,
    val Name: String,
    val PageSign: List<Int>
)
