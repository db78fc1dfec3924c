/*
 * Holds a list of BranchModel entries with status code, text and message.
 */
package com.dravivo.sureportal.models.register_room

data class BranchResponse(
    val data: List<BranchModel>,
    val message: Any,
    val statusCode: Int,
    val statusText: String
)
