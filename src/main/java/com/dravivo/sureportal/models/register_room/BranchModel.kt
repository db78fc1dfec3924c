/*
 * Holds one branch record together with its nested list of RoomModel entries. Several fields are
 * typed Any, so nothing here constrains what they contain.
 */
package com.dravivo.sureportal.models.register_room

data class BranchModel(
    val activeFag: Int,
    val address: Any,
    val branchDepartmentUses: List<Any>,
    val createByFullName: String,
    val createdBy: String,
    val createdDate: String,
    val departmentUseNames: String,
    val id: String,
    val modifiedBy: Any,
    val modifiedDate: String,
    val name: String,
    val orderIndex: Int,
    val parentId: Any,
    val rooms: List<RoomModel>,
    val url: Any,
    val userAdminFullNames: Any,
    val userAdmins: Any
)
