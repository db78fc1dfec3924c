/*
 * Mutable request payload whose text fields start as empty strings and attachments as null.
 */
package com.dravivo.sureportal.models.chat

data class AddChatRequest(
    var attachments: List<Any>? = null,
    var module: String = "",
    var name: String = "",
    var parentId: String = "",
    var roomId: String = "",
    var title: String = ""
)
