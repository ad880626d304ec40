/*
 * Serializable user mention in a local draft, holding the user's id, nickname and a position.
 */
package com.solvanex.tjk.ui.dynamic

import kotlinx.serialization.Serializable

@Serializable
data class LocalDynamicDraftAtUser(
    val userId:Long = 0L,
    val nickName:String = "",
    val pos:Int = 0
)
