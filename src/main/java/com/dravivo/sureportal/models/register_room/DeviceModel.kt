/*
 * Holds one device's code, name, url and active flag, plus who created and last modified it and
 * when.
 */
package com.dravivo.sureportal.models.register_room

data class DeviceModel(
    val activeFag: Int,
    val code: String,
    val createByFullName: String,
    val createdBy: String,
    val createdDate: String,
    val id: String,
    val modifiedBy: String,
    val modifiedDate: String,
    val name: String,
    val url: String
)
