/*
 * Holds a list of SubTaskModel items alongside count, page and take values.
 */
package com.dravivo.sureportal.models.task

data class GetListSubTaskModel(
    val count: Int,
    val `data`: ArrayList<SubTaskModel>,
    val page: Int,
    val take: Int
)
