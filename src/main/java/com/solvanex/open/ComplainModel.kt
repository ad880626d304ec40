/*
 * Holds serializable string fields and an integer type that default to empty strings and -1; only
 * groupId is read-only.
 */
package com.solvanex.open

import kotlinx.serialization.Serializable

@Serializable
data class ComplainModel(
    var uuid: String = "",
    var businessType: Int = -1,
    var receiveId: String = "",
    val groupId: String = "",
    var remark: String = "",
    var file: String = "",
)
