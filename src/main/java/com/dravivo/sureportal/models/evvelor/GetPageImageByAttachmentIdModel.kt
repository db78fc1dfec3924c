/*
 * Holds a page image path, its Width and Height, CurrentPage and TotalPages as integers.
 */
package com.dravivo.sureportal.models.evvelor

data class GetPageImageByAttachmentIdModel(
    val CurrentPage: Int,
    val Height: Int,
    val PageImagePath: String,
    val TotalPages: Int,
    val Width: Int
)
