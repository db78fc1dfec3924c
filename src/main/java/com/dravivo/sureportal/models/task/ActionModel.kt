/*
 * Describes one task action with its code, name, order and active flag.
 */
package com.dravivo.sureportal.models.task

data class ActionModel(
    val action: Int,
    val code: String,
    val name: String,
    val order: Int,
    val isActive: Boolean,
    val itemId: String,
)
