package com.solvanex.tjk.ui.notice

import kotlinx.serialization.Serializable

/**
 * 违规原因
 */
@Serializable
data class ViolationReason(
    /** 原因代号 */
    val reasonCode: Long = 0,
    /** 原因描述 */
    val reasonDesc: String = "",
)
