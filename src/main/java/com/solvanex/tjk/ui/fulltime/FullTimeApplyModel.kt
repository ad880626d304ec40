/*
 * Holds one full-time application row and derives display values from it: a sized avatar URL, a
 * nickname cut to five characters, and theme attribute ids and labels for two action buttons.
 * Every button getter switches on status alone, with any status other than 1, 2 or 3 falling back
 * to defaults.
 */
package com.solvanex.tjk.ui.fulltime

import androidx.databinding.BaseObservable
import com.solvanex.common.ext.size200
import com.solvanex.theme.R
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

/**
 * 全职申请列表数据
 */
@Serializable
data class FullTimeApplyModel(
        var applyId: Long = 0, //	申请id
        var userId: Long = 0, // 申请人id
        var nick: String = "", // 申请人昵称
        var avatar: String = "", // 申请人头像
        var gender: Int = 0, // 申请人性别
        var mobile: String = "", // 申请人手机号
        var status: Int = 0, // 全职申请状态
        var statusText: String = "", // 全职申请状态文案
        var remark: String = "", // 应聘理由
        var createTime: String = "", // 申请时间
        var handleTime: String = "", // 处理时间
        var applicantDeleted: Boolean = false,
        var creditWeight: Int = 1,

        ) : BaseObservable(), java.io.Serializable {

    /**
     * An empty avatar yields an empty string. Otherwise the path is passed through prefixQN and
     * then size200.
     */
    fun getApplyUserImg(): String {
        if (avatar.length > 0) {
            return avatar.prefixQN().size200()
        }
        return ""
    }

    fun getNickStr(): String {
        // For example, a seven-character nick keeps its first five characters plus "..."; five or
        // fewer pass through unchanged.
        if (nick.length > 5) {
            return nick.take(5) + "..."
        } else {
            return nick
        }
    }

    /**
     * Returns a theme attribute id, not a colour value.
     */
    fun getDtpassColor(): Int {
        return when (status) {
            1 -> R.attr.color_0096F3
            2, 3 -> R.attr.color_E3EBF1
            else -> R.attr.color_E6F5FF

        }
    }

    fun getDtTextColor(): Int {
        return when (status) {
            1 -> R.attr.color_FFFFFF
            2, 3 -> R.attr.color_A8B3C1
            else -> R.attr.color_FFFFFF
        }
    }

    /**
     * Statuses 1 and 3 share the same label.
     */
    fun getDtTextStr(): String {
        return when (status) {
            1 -> "通过"
            2 -> "已通过"
            3 -> "通过"
            else -> ""
        }
    }

    /**
     * Unlike the first button, whose colours are identical for statuses 2 and 3, this button gives
     * each of them its own colour.
     */
    fun getDtchatColor(): Int {
        return when (status) {
            1 -> R.attr.color_E6F5FF
            2 -> R.attr.color_0096F3
            3 -> R.attr.color_E3EBF1
            else -> R.attr.color_E6F5FF
        }
    }

    fun getDtchatTextColor(): Int {
        return when (status) {
            1 -> R.attr.color_0096F3
            2 -> R.attr.color_FFFFFF
            3 -> R.attr.color_A8B3C1
            else -> R.attr.color_FFFFFF
        }
    }

    fun getDtChatStr(): String {
        return when (status) {
            1 -> "拒绝"
            2 -> "去聊天"
            3 -> "已拒绝"
            else -> ""
        }
    }

}
