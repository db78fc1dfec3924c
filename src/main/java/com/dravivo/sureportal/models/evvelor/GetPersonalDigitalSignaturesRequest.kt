/*
 * Carries one list of integer operation values and nothing else.
 */
package com.dravivo.sureportal.models.evvelor

data class GetPersonalDigitalSignaturesRequest(
    val operation: List<Int>
)
