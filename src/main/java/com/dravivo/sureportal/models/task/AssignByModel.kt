/*
 * Pairs a full name with an id; data-class equality compares both.
 */
package com.dravivo.sureportal.models.task

data class AssignByModel(
    val FullName: String,
    val Id: String
)
