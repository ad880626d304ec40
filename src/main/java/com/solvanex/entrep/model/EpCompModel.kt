/*
 * Holds one complaint record and derives its display strings and a theme color attribute from the
 * raw fields once, at construction.
 */
package com.solvanex.entrep.model

import com.blankj.utilcode.util.TimeUtils
import com.solvanex.theme.R
import kotlinx.serialization.Serializable

/**
 * A complaint entry. The display fields are derived from the raw fields, but are serialized too.
 */
@Serializable
data class EpCompModel(
    val complaintContent: String = "",
    val complaintStatus: Int = 0,
    val createTime: Long = 0L,
    val handleResult: Int = 0,
    val publishTitle: String = "",
    val publishUuid: String = "",
    val complaineeNickname: String = "",
    val uuid: String = ""
) {
    /**
     * Titles over 12 characters keep their first 12 plus "...", so a 15-character title shows 12;
     * shorter titles are unchanged.
     */
    val titleStr: String = if (publishTitle.isNotEmpty() && publishTitle.length > 12) publishTitle.substring(0, 12) + "..." else publishTitle
    /**
     * A default createTime of 0 still formats, as the epoch.
     */
    val createTimeStr: String = "投诉时间：" +  TimeUtils.millis2String(createTime, "yyyy-MM-dd HH:mm")
    val complaineeNicknameStr: String = "投诉对象：" + complaineeNickname
    /**
     * Codes other than 1 to 3 give an empty label.
     */
    val statusStr: String = when (complaintStatus) {
        1 -> {
            "处理中"
        }
        2 -> {
            "已处理"
        }
        3 -> {
            "已取消"
        }
        else -> {
            ""
        }
    }
    /**
     * Unknown codes reuse status 2's attribute; values are theme attributes, not resolved colors.
     */
    val textColor: Int = when (complaintStatus) {
        1 -> R.attr.color_FF6918
        2 -> R.attr.color_D47F48
        3 -> R.attr.color_999999
        else -> R.attr.color_D47F48
    }
}
