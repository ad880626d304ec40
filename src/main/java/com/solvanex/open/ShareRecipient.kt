/*
 * Serializable share target whose key joins session type and id, e.g. type 2 and id 15 give
 * "2:15".
 */
package com.solvanex.open

import kotlinx.serialization.Serializable

@Serializable
data class ShareRecipient(
    val id: Long,
    val sessionType: Int,
    val name: String,
    val avatar: String = ""
) {
    val key: String get() = "$sessionType:$id"
}
