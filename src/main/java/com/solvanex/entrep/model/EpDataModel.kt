/*
 * Holds one listing's title, duration and prices as a serializable, observable model, and builds
 * its display strings once when an instance is constructed.
 */
package com.solvanex.entrep.model

import androidx.databinding.BaseObservable
import com.solvanex.common.ext.getFormattedAmount
import kotlinx.serialization.Serializable
import java.text.NumberFormat
import java.util.Locale

@Serializable
data class EpDataModel(
    val id: Long = 0L,
    val publishStatus: Int =0,
    val uuid: String = "",
    //标题
    val title: String = "",
    //有效天
    val durationDays : String = "",
    //原价
    val originalPrice: String = "",
    //支付价格
    val payPrice: String = "",
    var check_fee: Boolean = false,
    //退款服务费百分之几
    var refundServiceFeeRate: Double = 0.0
) : BaseObservable() {

    /**
     * Computed once at construction, so later changes to refundServiceFeeRate do not update it.
     */
    val refundfeeStr: String = formatToPercentage(refundServiceFeeRate)
    //有效天
    val validityDaysStr: String = durationDays + "天时效"
    //价格
    val feeStr: String = if (payPrice.isNotEmpty()) payPrice.toDouble().getFormattedAmount() + "元" else ""

    fun formatToPercentage(fee: Double, locale: Locale = Locale.getDefault()): String {
        val format = NumberFormat.getNumberInstance(locale).apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 0
        }
        // The rate is a fraction, so 0.125 becomes 12.5% and 0.1 becomes 10%, because trailing
        // zeros are dropped.
        return "${format.format(fee * 100)}%"
    }

}
