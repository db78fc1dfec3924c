/*
 * Holds one task as a tree node: lstChildren nests further ItemTaskModel values, and parentId
 * refers to another task by its id.
 */
package com.dravivo.sureportal.models.task

/**
 * Fields default to empty, zero or false, so only the two lists and userProcess can be null;
 * title, parentTitle and type can be reassigned after construction.
 */
data class ItemTaskModel(
    val color: String ="",
    val content: String="",
    val displayFromDate: String = "",
    val displayPercent: String = "",
    val displayPriorityId: String = "",
    val displayStatus: String = "",
    val displayToDate: String = "",
    val finishedDate: String = "",
    val fromDate: String = "",
    val hasChildren: Boolean = false,
    val icon: String = "",
    val id: String = "",
    val isGroup: Boolean = false,
    val isReport: Boolean = false,
    val lstChildren: ArrayList<ItemTaskModel>? = null,
    val lstHashtag: ArrayList<String>? = null,
    val parentId: String = "",
    var parentTitle: String = "",
    val percent: Int = 0,
    val priorityId: Int = 0,
    val projectId: String = "",
    val status: Int = 0,
    var title: String = "",
    val toDate: String = "",
    val userProcess: UserProcessModel? = null,
    var type: Int = 0
)
