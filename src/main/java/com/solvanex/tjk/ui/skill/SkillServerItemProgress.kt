/*
 * Holds one serializable status entry and turns its millisecond timestamp into a display string.
 */
package com.solvanex.tjk.ui.skill

import com.blankj.utilcode.util.TimeUtils
import kotlinx.serialization.Serializable

@Serializable
data class SkillServerItemProgress(
    val status: Int = 0,
    val statusDesc: String = "",
    val progressTime: Long = 0
) {
    /**
     * Formatted once at construction. The default progressTime of 0 formats the epoch in local
     * time, not an empty value.
     */
    val progressTimeStr: String? = TimeUtils.millis2String(progressTime, "yyyy-MM-dd HH:mm")
}
