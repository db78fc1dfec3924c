/*
 * Immutable code and name pair whose equality and hashing compare both fields.
 */
package com.dravivo.sureportal.models.task

data class CheckActionProjectModel(
    val code: String,
    val name: String
)
