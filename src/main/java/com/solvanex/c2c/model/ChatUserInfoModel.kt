/*
 * Holds a chat user's profile and derives a display name and avatar URL once, at construction.
 */
package com.solvanex.c2c.model

import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class ChatUserInfoModel(
    var avatar: String = "",
    var relation: Int = 0,
    val isBlocked : Boolean = false,
    var nick: String = "",
    var alias: String = ""
) {
    /**
     * Set only at construction, so later edits to the var alias or nick leave it unchanged.
     */
    val nickname: String = if(alias.isEmpty()) nick else alias
    /**
     * An empty avatar yields an empty URL.
     */
    val avatarUrl: String = if(avatar.isNotEmpty()) avatar.prefixQN().size200() else ""
}
