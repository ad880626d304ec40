/*
 * Holds one complaint's details, decoded with kotlinx.serialization using defaults for absent
 * fields, and derives display labels and a status color once at construction.
 */
package com.solvanex.entrep.model

import com.solvanex.theme.R
import kotlinx.serialization.Serializable

@Serializable
data class EpCompDetailModel(
    val complaineeNickname: String = "",
    val complaineeUserId: Long = 0,
    val complaintContent: String = "",
    val complaintEvidenceUrls: List<String> = emptyList(),
    val complaintStatus: Int = 0,
    val createTime: Long = 0,
    val handleRemark: String = "",
    val handleResult: Int = 0,
    val handleTime: String = "",
    val id: Long = 0,
    val publishTitle: String = "",
    val publishUuid: String = "",
    val uuid: String = ""
) {
    /**
     * Prefixed labels are built from the constructor values, so copies with new values recompute
     * them.
     */
    val complaineeNicknameStr = "发布人：" + complaineeNickname
    val publishTitleStr = "创业标题：" +publishTitle
    /**
     * Status 0 and unknown codes both give an empty label.
     */
    val statusStr: String = when(complaintStatus) {
        0 -> ""
        1 -> "处理中"
        2 -> "已处理"
        3 -> "已取消"
        else -> ""
    }

    /**
     * Yields a theme attribute id that must be resolved against a theme; unknown codes fall back
     * to color_D47F48, like 0 and 2.
     */
    val textColor: Int = when(complaintStatus) {
        0 -> R.attr.color_D47F48
        1 -> R.attr.color_FF6918
        2 -> R.attr.color_D47F48
        3 -> R.attr.color_999999
        else -> R.attr.color_D47F48
    }
}
