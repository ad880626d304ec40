/*
 * Holds one decoded review record and derives its display strings once, when the object is built
 * from the constructor fields.
 */
package com.solvanex.tjk.ui.me

import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class PraiseRateList(
    val id: Long = 0,
    val reviewerId: Long = 0,
    val reviewerRole: String = "",
    val reviewerName: String = "",
    val reviewerRoleName: String = "",
    val targetRole: String = "",
    val targetRoleName: String = "",
    val starRating: Float = 0f,
    val commentTag: String = "",
    val commentTagName: String = "",
    val remark: String = "",
    val createTime: Long = 0,
    val taskUuid: String = "",
    val reviewerAvatar: String = "",
) {
    //需求方和承接方
    val isRequester: Boolean = reviewerRole == "provider"
    /**
     * A reviewerRole of "provider" gives 需求方; any other value, including empty, gives 承接方.
     */
    val reviewerRoleStr: String = if (isRequester) "需求方" else "承接方"
    /**
     * An empty avatar stays empty, so no prefix or size suffix is added to it.
     */
    val reviewerAvatarStr: String = if (reviewerAvatar.isNotEmpty()) reviewerAvatar.prefixQN().size200() else ""
    /**
     * A createTime of 0 is still formatted, as the epoch in local time.
     */
    val createTimeStr: String? = TimeUtils.millis2String(createTime, "yyyy-MM-dd HH:mm")

    /**
     * toInt truncates, so 4.9 gives 还行; values below 1 or 6 and above give "".
     */
    fun getGradeStr() = when (starRating.toInt()) {
        1 -> "非常差"
        2 -> "差"
        3 -> "一般"
        4 -> "还行"
        5 -> "超级赞"
        else -> ""
    }
}
