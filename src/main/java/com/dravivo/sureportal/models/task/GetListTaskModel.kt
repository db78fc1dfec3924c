/*
 * Holds one page of task items with its paging counters and available actions.
 */
package com.dravivo.sureportal.models.task

data class GetListTaskModel(
    val count: Int,
    val data: ArrayList<ItemTaskModel>,
    val page: Int,
    val take: Int,
    val lstAction: ArrayList<ActionModel>
)
