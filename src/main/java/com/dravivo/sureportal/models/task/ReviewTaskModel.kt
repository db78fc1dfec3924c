/*
 * Holds a task review's assignee info, untyped content and percent.
 */
package com.dravivo.sureportal.models.task

data class ReviewTaskModel(
    val assginToInfo: AssginToInfoModel,
    val content: Any,
    val percent: Int
)
