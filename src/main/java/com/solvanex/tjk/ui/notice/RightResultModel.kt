/*
 * Holds one appeal record decoded with kotlinx.serialization, where every field has a default, and
 * computes display text, the avatar URL and the result icon once, at construction.
 */
package com.solvanex.tjk.ui.notice

import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.size200
import com.solvanex.theme.R
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class RightResultModel(
    val appealContent: String = "",
    val appealEvent: String = "",
    val appealFile: String = "",
    val appealId: Long = 0L,
    val appealTime: Long = 0L,
    val appellantAvatar: String = "",
    val appellantId: Long = 0L,
    val appellantMobile: String = "",
    val appellantNickname: String = "",
    val handleResult: Int = 0,
    val handleResultDesc: String = "",
    val handleTime: Long = 0L,
    val status: Int = 0,
) {
    val appealEventStr = "申诉事件：$appealEvent"

    /**
     * A missing appealTime stays 0 and is still formatted, so it shows the epoch date rather than
     * blank text.
     */
    val appealTimeStr =
        "申诉时间：${TimeUtils.millis2String(appealTime, "yyyy-MM-dd HH:mm")}"

    val handleTimeStr =
        TimeUtils.millis2String(handleTime, "yyyy-MM-dd HH:mm")

    /**
     * Only handleResult 1 counts as success, and every other value shows the failure text.
     */
    val handleResultStr = if (handleResult == 1) "申诉成功" else "申诉失败"

    /**
     * An empty avatar stays empty instead of being prefixed and resized.
     */
    val appellantAvatarStr = if (appellantAvatar.isNotEmpty()) prefixQN(appellantAvatar).size200() else ""

    val appellantIdStr = appellantId.toString()

    /**
     * Follows the same handleResult rule as handleResultStr.
     */
    val handleResultIcon = if (handleResult == 1) R.attr.ic_comment_success else R.attr.ic_cancel_task_reason
}
