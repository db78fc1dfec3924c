/*
 * Menu request whose two fields both have defaults, so it can be built without arguments.
 */
package com.dravivo.sureportal.models.task

data class GetMenuTaskRequest(
    val ParentId: String = "",
    val IsHome: Boolean = false
)
