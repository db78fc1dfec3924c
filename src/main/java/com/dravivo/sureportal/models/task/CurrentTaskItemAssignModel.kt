/*
 * Immutable value holding an id, content and desExtend text with integer action and percent
 * fields.
 */
package com.dravivo.sureportal.models.task

data class CurrentTaskItemAssignModel(
    val action: Int,
    val content: String,
    val desExtend: String,
    val id: String,
    val percent: Int
)
