/*
 * Serializable profile of a followed user, whose avatarUrl builds a full avatar address from the
 * stored avatar value.
 */
package com.solvanex.tjk.ui.follow

import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

/**
 * 关注用户模型
 */
@Serializable
data class FollowUserModel(
    val userId: Long = 0,
    val nick: String = "",
    val avatar: String = "",
    val followTime: String = "",  // 关注时间
    val introduction: String = "",
    val followStatus: Int? = null,
) {
    /** 头像完整地址 */
    val avatarUrl: String get() = when {
        // A blank or whitespace-only avatar gives an empty string instead of a prefixed address.
        avatar.isBlank() -> ""
        // Anything starting with "http", including "https", is returned unchanged; other values
        // get prefixQN, then size200.
        avatar.startsWith("http") -> avatar
        else -> avatar.prefixQN().size200()
    }
}
