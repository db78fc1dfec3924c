/*
 * Immutable record of one chat entry with no default values, so its constructor needs every field;
 * modifiedBy, module, parentId and title are typed Any, so the shape of their values is not fixed.
 */
package com.dravivo.sureportal.models.chat

data class GetListChatModel(
    val actionIds: List<Int>,
    val attachments: List<Any>,
    val beforeChange: String,
    val createByFullName: String,
    val createByJobTitle: String,
    val createdBy: String,
    val createdDate: String,
    val id: String,
    val interactives: List<Any>,
    val modifiedBy: Any,
    val modifiedDate: String,
    val module: Any,
    val name: String,
    val parentId: Any,
    val roomId: String,
    val title: Any,
    val type: Int,
    val typeData: Int
)
