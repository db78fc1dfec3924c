/*
 * Returns menu icon tree entries with message and status; its field names start with a capital
 * letter, as in GetMenuTaskRequest.
 */
package com.dravivo.sureportal.models.task

import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel

data class GetMenuTaskResponse(
    val Data: ArrayList<TreeFilterMenuIconModel>,
    val Message: String,
    val StatusCode: Int,
    val StatusText: String
)
