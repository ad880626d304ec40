/*
 * Holds one applicant's record for a part-time task and derives display values from it:
 * status-keyed colors and labels for two buttons, a shortened nickname, a sized avatar URL, a
 * profile summary and a status label. The status-keyed fields and applyUserImg are set once, at
 * construction, from the constructor's values, so later assignments to status or avatar do not
 * change them; nickStr is computed on first access and then cached.
 */
package com.solvanex.tjk.ui.parttime

import androidx.databinding.BaseObservable
import com.solvanex.common.ext.size200
import com.solvanex.theme.R
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class ApplyTaskList(
    var applyId: Long = 0L,
    var userId: Long = 0L,
    var nick: String = "",
    var avatar: String = "",
    var gender: Int = 0,
    var workYears: Int = 0,
    var healthCert: Int = 0,
    var city: String = "",
    var mobile: String = "",
    var status: Int = 0,
    var statusText: String = "",
    var remark: String = "",
    var createTime: String = "",
    var handleTime: String = "",
    var applicantDeleted: Boolean = false,
    var creditWeight: Int = 1,
    var partTimeId: String = ""
) : BaseObservable() {
    /**
     * Status 1 gets its own color, 2 and 3 share one, and any other value, including the default
     * 0, falls to else.
     */
    val dtpassColor: Int = when (status) {
        1 -> R.attr.color_0096F3
        2 -> R.attr.color_E3EBF1
        3 -> R.attr.color_E3EBF1
        else -> R.attr.color_E6F5FF
    }

    // Nickname shortened to five characters for display
    val nickStr: String by lazy {
        // Example: a seven-character nick keeps its first five characters plus "...", while one of
        // five or fewer is returned unchanged.
        if (nick.isNotEmpty()) if (nick.length > 5) {
            nick.substring(0, 5) + "..."
        } else {
            nick
        } else {
            ""
        }
    }

    val dtTextColor: Int = when (status) {
        1 -> R.attr.color_FFFFFF
        2 -> R.attr.color_A8B3C1
        3 -> R.attr.color_A8B3C1
        else -> R.attr.color_FFFFFF
    }

    val dtTextStr: String = when (status) {
        1 -> "通过"
        2 -> "已通过"
        3 -> "通过"
        else -> ""
    }

    val dtchatColor: Int = when (status) {
        1 -> R.attr.color_E6F5FF
        2 -> R.attr.color_0096F3
        3 -> R.attr.color_E3EBF1
        else -> R.attr.color_E6F5FF
    }

    val dtchatTextColor: Int = when (status) {
        1 -> R.attr.color_0096F3
        2 -> R.attr.color_FFFFFF
        3 -> R.attr.color_A8B3C1
        else -> R.attr.color_FFFFFF
    }

    /**
     * Uses the same status cases as dtchatColor and dtchatTextColor, so each label matches its
     * colors.
     */
    val dtChatStr: String = when (status) {
        1 -> "拒绝"
        2 -> "去聊天"
        3 -> "已拒绝"
        else -> ""
    }

    /**
     * An empty avatar yields an empty string instead of a prefixed URL.
     */
    val applyUserImg: String = if (avatar.isNotEmpty()) avatar.prefixQN().size200() else ""

    fun getManagementGenderText(): String {
        return when (gender) {
            1 -> "男"
            2 -> "女"
            else -> ""
        }
    }

    fun getManagementProfileText(): String {
        val experienceText = when (workYears) {
            1 -> "应届生"
            2 -> "1年以内"
            3 -> "1-3年"
            4 -> "3-5年"
            5 -> "5-10年"
            6 -> "10年以上"
            else -> ""
        }
        val healthText = when (healthCert) {
            1 -> "健康证有"
            2 -> "健康证无"
            else -> ""
        }
        // Blank parts are dropped before joining, so unknown codes and an empty city leave no
        // stray separators; if every part is blank, the result is empty.
        return arrayOf(getManagementGenderText(), experienceText, healthText, city)
            .filter { it.isNotBlank() }
            .joinToString(" · ")
    }

    fun getManagementStatusText(): String {
        // applicantDeleted is checked first and overrides any status; unmatched statuses fall back
        // to the stored statusText.
        return when {
            applicantDeleted -> "已取消"
            status == 1 -> "未处理"
            status == 2 -> "通过"
            status == 3 -> "拒绝"
            else -> statusText
        }
    }
}
