/*
 * Holds one user entry of a task pool list, serializable both by kotlinx and by Java, and derives
 * display values from its fields. Time, label and avatar URL are fixed at construction, the colors
 * on first read, and the action flags on every read of status.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.size200
import com.solvanex.theme.R
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class UserList(
    var id: Int = 0,
    val userId: Long = 0,
    val uuid: String = "",
    val remark: String = "",
    val createTime: Long = 0,
    val nick: String = "",
    val avatar: String = "",
    val type: Int = 0,
    val status: Int = 0,
    var isclick: Boolean = true,
    val sessionId: String = "",
    val groupId: Int = 0,
    val sessionType: Int = 0,
    val creditWeight: Int = 0,
    val credit: Int = 0,
    val creditTag: String = ""
) : java.io.Serializable {
    /**
     * Computed once at construction; the default createTime of 0 formats as the epoch in the
     * device time zone.
     */
    val createTimeStr = TimeUtils.millis2String(createTime, "yyyy-MM-dd HH:mm")
    /**
     * Lazy, so the first read fixes the color; later changes to isclick do not update it.
     */
    val statusBgcolo: Int by lazy {
        if (isclick) {
            return@lazy R.attr.color_DA9133_1a
        }
        return@lazy if (status >= 3 && status != 5 && status != 8) R.attr.color_CDCDCD else R.attr.color_CDCDCD
    }
    val statusBgskcolo: Int by lazy {
        if (isclick) {
            return@lazy R.attr.color_D47F48
        }

        return@lazy if (status >= 3 && status != 5 && status != 8) R.attr.color_CDCDCD_1a else R.attr.color_CDCDCD
    }
    val statusTextcolor: Int by lazy {
        if (isclick) {
            return@lazy R.attr.color_D47F48
        }
        return@lazy if (status >= 3 && status != 5 && status != 8) R.attr.color_999999 else R.attr.color_FFFFFF
    }
    /**
     * Statuses 5 and 8 get the same label as statuses below 3.
     */
    val statusStr: String = if (status >= 3 && status != 5 && status != 8) {
        "已通过"
    } else "通过"

    /**
     * An empty avatar stays empty instead of becoming a prefixed, resized URL.
     */
    var applyUserImg: String = if (avatar.isNotEmpty()) {
        avatar.prefixQN().size200()
    } else {
        ""
    }

    // Statuses that show the chat entry
    val showApplyChat: Boolean
        get() =
            status == 3 ||
                    status == 4 ||
                    status == 6 ||
                    status == 7 ||
                    status == 8 ||
                    status == 41
    /**
     * Status 41 shows both the chat entry and the cancel payment action.
     */
    val showCancelPayment: Boolean get() = status == 41
    /**
     * Always the exact opposite of showApplyChat.
     */
    val showApplyDecision:Boolean get() = !showApplyChat
}
