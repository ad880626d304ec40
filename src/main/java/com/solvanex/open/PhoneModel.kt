/*
 * Mutable serializable data record; any property absent from serialized input keeps its default.
 */
package com.solvanex.open

import kotlinx.serialization.Serializable

@Serializable
data class PhoneModel(
    var bizType: Int = 0,
    var bizUuid: String = "",
    var contactPhone: String = "",
    var requestId: Int = 0,
    var status: Int = 0,
    var title: String = ""
)
