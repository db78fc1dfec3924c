/*
 * Describes one action entry with its display text, colors, order value and selection flag.
 */
package com.dravivo.sureportal.models.task

data class LstActionModel (
    val action: Int,
    val background: String,
    val color: String,
    val displayAction: String,
    val name: String,
    val order: Int,
    val selected: Boolean
)
