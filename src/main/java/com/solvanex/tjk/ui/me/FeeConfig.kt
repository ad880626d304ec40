package com.solvanex.tjk.ui.me

import com.solvanex.common.ext.getFormattedAmount
import java.text.NumberFormat
import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
data class FeeConfig(
    val fee: Double = 0.0,
    val payType: Int = 0,
    val payTypeDesc: String = "",
    val commissionDesc: String = "",
) {
    // Amounts of at least 1 are shown in yuan, smaller values as a percentage rate
    val feeStr: String = if (fee >= 1) {
        fee.getFormattedAmount() + "\u5143"
    } else {
        // Values below 1 are treated as a fraction, so 0.0125 becomes "1.25%".
        formatToPercentage(fee)
    }

    /**
     * The default locale sets the decimal separator, so output may read "1,25%".
     */
    fun formatToPercentage(fee: Double, locale: Locale = Locale.getDefault()): String {
        // 创建 NumberFormat 实例
        val format = NumberFormat.getNumberInstance(locale)
        // 设置最大小数位数为2，最少为0
        format.maximumFractionDigits = 2
        // Trailing zeros are dropped, so 0.05 shows as "5%".
        format.minimumFractionDigits = 0
        // 返回百分比格式化的字符串
        return "${format.format(fee * 100)}%"
    }
}
