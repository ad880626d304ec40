/*
 * Holds one funding listing's raw fields and derives its display strings once, in the initializer,
 * from the constructor values. publishStatus chooses the status label, both action labels and the
 * date prefix. For status 1, whether orderNo is empty splits payment-pending from failed-payment.
 */
package com.solvanex.entrep.model

import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.getFormattedAmount
import kotlinx.serialization.Serializable

@Serializable
data class SetUpOrderModel(
    val createTime: Long = 0,
    val durationDays: Int = 0,
    val equityRatio: Double = 0.0,
    val expireTime: Long = 0,
    val fundingTarget: Double = 0.0,
    val id: Int = 0,
    val orderNo: String = "",
    val publishStatus: Int = 0,
    val publishedTime: String = "",
    val tags: String = "",
    val title: String = "",
    val uuid: String = "",
    val validEndTime: String = "",
    val categoryName: String = "",
    val projectProgress: Int = 0,
    val topped: Boolean = false
) : java.io.Serializable, BaseObservable() {
    /**
     * Fixed at construction, not live; negative once expireTime has passed.
     */
    val exTime = expireTime - System.currentTimeMillis()
    /**
     * Titles over 12 characters keep 12 plus "..."; a 15-character title shows 12 then the
     * ellipsis.
     */
    var titleStr = if (title.isNotEmpty() && title.length > 12) {
        title.substring(0, 12) + "..."
    } else {
        title
    }
    val isPendingOrder = publishStatus == 1 && orderNo.isNotEmpty()
    /**
     * Codes 1 to 10 map to stages; any other value, including the default 0, takes the last label.
     */
    val projectProgressName = when (projectProgress) {
        1 -> "自启动"
        2 -> "种子轮"
        3 -> "天使轮"
        4 -> "Pre-A"
        5 -> "A"
        6 -> "Pre-B"
        7 -> "B"
        8 -> "C"
        9 -> "D及以上"
        10 -> "Pre-IPO"
        else -> "已上市"
    }
    val tagsStr = "$categoryName,${projectProgressName}"
    var createTimeStr =
        if (publishStatus == 10000) "保存时间：${TimeUtils.millis2String(createTime, "yyyy-MM-dd")}" else "发布时间：${
            TimeUtils.millis2String(
                createTime, "yyyy-MM-dd"
            )
        }"
    /**
     * Targets of 100 or more are capped: 250.0 shows "100万+", while 50.0 goes through
     * getFormattedAmount.
     */
    var thresholdStr = if (fundingTarget >= 100.00) "100万+" else "${fundingTarget.getFormattedAmount()}万"

    //编辑和删除
    var dtTextStr = when (publishStatus) {
        1 -> if (orderNo.isNotEmpty()) "付款" else "编辑"
        3 -> ""
        4, 5, 6, 8, 10000 -> "编辑"
        else -> ""
    }
    var dtcancelStr = when (publishStatus) {
        1 -> if (orderNo.isNotEmpty()) "取消" else "删除"
        3 -> "撤回"
        4, 5, 6 -> "删除"
        8 -> "删除"
        10000 -> "删除"
        else -> ""
    }
    /**
     * Status 10000 also switches createTimeStr to its save-time prefix.
     */
    var exStatusStr = when (publishStatus) {
        1 -> if (orderNo.isNotEmpty()) "待支付" else "付款失败"
        2 -> "审核中"
        3 -> "已发布"
        4 -> "驳回"
        5 -> "已取消"
        6 -> "已过期"
        8 -> "已下架"
        10000 -> "草稿"
        else -> ""
    }

}
