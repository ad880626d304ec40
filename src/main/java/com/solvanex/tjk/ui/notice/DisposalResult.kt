/*
 * Serializable disposal record holding content text plus effective and end times, defaulting to
 * empty and zero.
 */
package com.solvanex.tjk.ui.notice

import kotlinx.serialization.Serializable

/**
 * Defaults let kotlinx.serialization decode input that omits any of these fields.
 */
@Serializable
data class DisposalResult(
    val disposalContent: String = "",  // 处置内容
    val effectiveTime: Long = 0,      // 生效时间
    val endTime: Long = 0             // 处置结束时间
)
