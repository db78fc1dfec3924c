/*
 * Stores extendDate and an integer percent next to separate string fields displayExtendDate and
 * displayPercent, plus content.
 */
package com.dravivo.sureportal.models.task

data class ExtendTaskModel(
    val content: String,
    val displayExtendDate: String,
    val displayPercent: String,
    val extendDate: String,
    val percent: Int
)
