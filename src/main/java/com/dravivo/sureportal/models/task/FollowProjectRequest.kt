/*
 * Immutable request of an Id, Name and IsFollow flag; every field must be supplied because none
 * has a default.
 */
package com.dravivo.sureportal.models.task

data class FollowProjectRequest(
    val Id: String,
    val IsFollow: Boolean,
    val Name: String
){
}
