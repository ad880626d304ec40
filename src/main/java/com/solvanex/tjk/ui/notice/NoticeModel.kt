/*
 * Serializable notice holding an integer type code and a session id, both defaulted.
 */
package com.solvanex.tjk.ui.notice

import kotlinx.serialization.Serializable

@Serializable
data class NoticeModel(
    val type: Int = 0,
    val sessionId: String = "",
)
