/*
 * Holds a list of projects together with count, page and take values.
 */
package com.dravivo.sureportal.models.task

data class ListProjectModel (
    val count: Int,
    val data: ArrayList<ProjectModel>,
    val page: Int,
    val take: Int,
)
