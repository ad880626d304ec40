/*
 * An observable, serializable fee option showing a validity period and a price. Its display
 * strings are built once, when the object is created.
 */
package com.solvanex.tjk.ui.task

import androidx.databinding.BaseObservable
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class FeeConfigList(
    val id: Int = 0,
    val validityDays:String="0",
    val fee:Double=0.0,
    var check_fee:Boolean=false
) : BaseObservable() {
    val validityDaysStr:String = "${validityDays}天时效"
    /**
     * E.g. fee 18.0 gives "18元".
     */
    val feeStr:String = "${getFormattedAmount()}元"
    val feeStrtext:String = "¥${getFormattedAmount()}"

    fun getFormattedAmount(): String {
        return try {
            // 将双精度浮点数转换为BigDecimal
            val bigDecimal = BigDecimal(fee)

            // 保留两位小数
            val formatted = String.format("%.2f", bigDecimal)

            // 只显示非零的小数部分
            if (formatted.endsWith(".00")) {
                formatted.substring(0, formatted.length - 3) // 去掉 ".00"
            } else if (formatted.endsWith("0")) {
                // 去掉末尾多余的0，例如 "18.40" 变成 "18.4"
                if (formatted.contains(".")) { // 确保有小数点，避免处理像 "180" 这样的整数
                    // Only one trailing zero can remain here, since ".00" was handled above: 18.40
                    // becomes 18.4.
                    formatted.substring(0, formatted.length - 1)
                } else {
                    formatted
                }
            } else {
                formatted
            }
        } catch (e: Exception) {
            // 处理转换或格式化异常，返回原始Double的字符串形式
            fee.toString()
        }
    }
}
