/*
 * Holds commission and refund fee rates as fractions and exposes them as locale-formatted
 * percentage strings.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

import java.text.NumberFormat
import java.util.Locale
import kotlinx.serialization.Serializable

//任务对抽佣配置
@Serializable
data class CommissionConfig(
    var id:Int=0,
    var commissionRate: Double = 0.02,//接单佣金
    var refundServiceFeeRate: Double = 0.02,//退款手续费
    var notifyContent:String="",
    var remark:String="",
):java.io.Serializable{
    fun formatToPercentage(fee: Double, locale: Locale = Locale.getDefault()): String {
        val formatter = NumberFormat.getNumberInstance(locale).apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 0
        }
        // Scales the fraction to percent: the default 0.02 prints "2%", and 0.0125 prints "1.25%"
        // with the locale's decimal separator.
        return formatter.format(fee * 100) + "%"
    }
    /**
     * Computed once at construction, so later changes to commissionRate leave this string
     * unchanged.
     */
    val feeStr:String=formatToPercentage(commissionRate)

    val refundfeeStr:String=formatToPercentage(refundServiceFeeRate)
}
