/*
 * Mutable attachment record of file and creator details; every field, fileSize and pathLocal
 * included, is a String that defaults to empty.
 */
package com.dravivo.sureportal.models.task

data class GetAttachmentModel(
    var createByJobTitle: String="",
    var createByName: String="",
    var createDate: String="",
    var displayCreateDate: String="",
    var fileExt: String="",
    var fileName: String="",
    var fileURL: String="",
    var icon: String="",
    var id: String="",
    var fileSize: String="",
    var pathLocal:String=""
){

}
