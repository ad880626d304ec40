/*
 * Serializable timeline entry whose fields all default when absent from the input.
 */
package com.solvanex.tjk.ui.notice

import com.blankj.utilcode.util.TimeUtils
import kotlinx.serialization.Serializable

@Serializable
data class Timeline(
    val description: String = "",
    val handleResult: Int = 0,
    val nodeType: Int = 0,
    val time: Long = 0,
    val title: String = "",
) {
    /**
     * Computed once at construction by formatting the epoch-millisecond time with this pattern.
     */
    val timeStr = TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm")
}
