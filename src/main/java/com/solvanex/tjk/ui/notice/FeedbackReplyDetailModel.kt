/*
 * Holds one serialized feedback entry and its reply, with computed properties that clean image
 * paths, pick a reply text and format the submission time.
 */
package com.solvanex.tjk.ui.notice

import com.blankj.utilcode.util.TimeUtils
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackReplyDetailModel(
    val type: Long? = null,
    val id: Long? = null,
    val content: String? = null,
    val imageUrls: List<String>? = null,
    val createTime: Long? = null,
    val disposalStatus: Long? = null,
    val disposalStatusText: String? = null,
    val disposalResult: Long? = null,
    val disposalResultText: String? = null,
    val disposalRemark: String? = null,
    val replyStatus: Long? = null,
    val replyStatusText: String? = null,
    val replyContent: String? = null
) {
    /**
     * Blank paths are dropped; full http or https URLs pass through unchanged, and any other path
     * goes through prefixQN.
     */
    val imageList: List<String>
        get() = imageUrls.orEmpty()
            .filter { it.isNotBlank() }
            .map { if (it.startsWith("http://") || it.startsWith("https://")) it else prefixQN(it) }

    /**
     * The first non-blank of the four wins; disposalStatusText is used only if all four are blank
     * and, unlike them, may itself be blank.
     */
    val replyDisplayText: String
        get() = listOf(replyContent, disposalRemark, disposalResultText, replyStatusText)
            .firstOrNull { !it.isNullOrBlank() }
            ?: disposalStatusText
            ?: ""

    /**
     * A null createTime is formatted as millisecond 0 rather than omitted.
     */
    val feedbackTimeText: String
        get() = "反馈时间：${TimeUtils.millis2String(createTime ?: 0L, "yyyy/MM/dd HH:mm")}"
}
