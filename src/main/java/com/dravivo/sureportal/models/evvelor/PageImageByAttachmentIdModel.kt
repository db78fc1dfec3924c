/*
 * Holds one page image path with integer size and page fields; GetPageImageByAttachmentIdResponse
 * lists these.
 */
package com.dravivo.sureportal.models.evvelor

data class PageImageByAttachmentIdModel(
    val CurrentPage: Int,
    val Height: Int,
    val PageImagePath: String,
    val TotalPages: Int,
    val Width: Int
)
