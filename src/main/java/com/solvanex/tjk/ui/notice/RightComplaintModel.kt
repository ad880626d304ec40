/*
 * Holds one rights complaint record that can be serialized, with defaults for every field, and
 * turns its numeric status into a display label.
 */
package com.solvanex.tjk.ui.notice

import kotlinx.serialization.Serializable

@Serializable
data class RightComplaintModel(
    val file: String = "",
    val id: Long = 0L,
    val receiveName: String = "",
    val remark: String = "",
    val status: Int = 0,
    val timeline: List<Timeline> = emptyList(),
) {
    /**
     * Computed once from status when the object is built, so a later copy gets its own label; any
     * code outside 0 to 4 gives an empty string.
     */
    val statusStr : String = when (status) {
        0 -> {
            "待处理"
        }
        1 -> {
            "平台受理中，等待举证"
        }
        2 -> {
            "已举证，等待平台处理"
        }
        3 -> {
            "判定结果：投诉成立"
        }
        4 -> {
            "已申诉"
        }
        else -> ""
    }
}
