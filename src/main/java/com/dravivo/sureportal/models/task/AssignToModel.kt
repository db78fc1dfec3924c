/*
 * Immutable value pairing an assignTo identifier with a fullName and a selected flag.
 */
package com.dravivo.sureportal.models.task

data class AssignToModel(
    val assignTo: String,
    val fullName: String,
    val selected: Boolean
)
