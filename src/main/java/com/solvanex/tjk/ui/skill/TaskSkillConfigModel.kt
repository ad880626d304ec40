/*
 * Holds a serializable task skill configuration whose fields default to zero, empty or null when
 * absent, and derives two display strings once at construction.
 */
package com.solvanex.tjk.ui.skill

import com.solvanex.common.ext.getFormattedAmount
import kotlinx.serialization.Serializable
import java.text.NumberFormat
import java.util.Locale

@Serializable
data class TaskSkillConfigModel(
    val timelinessFeeTip: String = "",
    val vipFreePublishRemainCount: Int = 0,
    val vipFreeTotalCount: Int = 0,
    val freePublishNum: Int = 0,
    val serviceFeeRate: Double = 0.0,// 托管刷单服务版费率
    val refundServiceFeeRate: Double = 0.0,// 托管刷单服务版退款服务费率
    val discountAmount: Double = 0.0,//sass可用优惠额
    val bountyTaskProperties: BountyTaskProperties? = null,//赏金配置
    val taskMinAmount: Double = 0.0,//托管刷单任务最小金额
    val taskMaxNum: Int = 0,//托管刷单任务最大数
) {
    /**
     * Formats the refund rate, not serviceFeeRate; for example, 0.125 becomes "12.5%" under an
     * English locale.
     */
    val feeStr: String = formatToPercentage(refundServiceFeeRate)
    val discountAmountStr: String = discountAmount.getFormattedAmount()

    fun formatToPercentage(
        fee: Double,
        locale: Locale = Locale.getDefault()
    ): String {
        // Keeps at most two decimals and drops trailing zeros, so 0.05 gives "5%". The locale sets
        // the decimal separator.
        val numberFormat = NumberFormat.getNumberInstance(locale).apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 0
        }
        // 计算百分比并格式化
        return numberFormat.format(fee * 100) + "%"
    }
}
