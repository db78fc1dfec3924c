/*
 * Carries a list of device models with the reply's status code, status text and an untyped
 * message.
 */
package com.dravivo.sureportal.models.register_room

data class DeviceResponse(
    val data: List<DeviceModel>,
    val message: Any,
    val statusCode: Int,
    val statusText: String
)
