package com.solvanex.tjk.ui.fragment.friendlist

import kotlinx.serialization.Serializable

/**
 * 用户在线状态（im/user/online/status/batch 的一项）
 */
@Serializable
class StrangerModel(
    val userId: Long = 0,
    val online: Boolean = false,
    val statusText: String = "",
    val creditWeight: Int = 0,
)
