/*
 * Pairs a priority id and name with whether it is selected.
 */
package com.dravivo.sureportal.models.task

data class LstPriorityModel (
    val id: Int,
    val name: String,
    val selected: Boolean
)
