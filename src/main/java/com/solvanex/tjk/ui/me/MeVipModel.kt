/*
 * Holds the display data for a membership entry and derives its label strings from the raw fields
 * through constructor defaults, so each label is computed only when the caller or the decoded
 * input leaves it out.
 */
package com.solvanex.tjk.ui.me

import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

/**
 * Under kotlinx.serialization, a missing label field is filled by its default, which reads
 * parameters declared above it; a label present in the input is kept as is, even if it disagrees
 * with type.
 */
@Serializable
class MeVipModel(
    val title: String = "",
    val content: String = "",
    val type: Int = 0,
    val nick: String = "",
    val avatar: String = "",
    val currentVipType: String = "",
    val vipEndTime:Long = 0,
    val freePublishUsed:String = "",//已用免费发布数
    val consultationUsed:String = "",//已用免费咨询数
    val freePublishTotal:String = "",//总免费发布数
    val consultationTotal:String = "",//总免费咨询数

    val isVip:Boolean = false,
    val typeWealthStr:String = when (type) {
        /**
         * Type 0 gives the recharge label, 1 the publish label, and any other value, such as 2 or
         * -1, the consult label.
         */
        0 -> "去充值"
        1 -> "去发布"
        else -> "去咨询"
    },
    val typeStr:String = when (type) {
        // Unlike typeWealthStr, type 0 falls through to the consult label here.
        1 -> "去发布"
        else -> "去咨询"
    },

    val currentVipTypeStr:String = "当前为"+currentVipType,
    val vipEndTimeStr:String = "会员至："+TimeUtils.millis2String(vipEndTime,"yyyy-MM-dd"),
    val thumbnailimage: String = if (avatar.isNotEmpty() && avatar.isNotEmpty()) avatar.prefixQN().size200() else "",
)
