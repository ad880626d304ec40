package com.solvanex.tjk.ui.dynamic

import kotlinx.serialization.Serializable

/**
 * 发布动态 @ 选中的人
 */
@Serializable
data class DynamicAtUserInfo(
    val userId: Long = 0,
    val nickName: String = "",
    val pos: Int = 0,
): java.io.Serializable
