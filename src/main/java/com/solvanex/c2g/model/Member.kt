/*
 * Holds one member's payment record and derives its display values once, at construction, from
 * status, amount and userAvatar. The status label, colors and amount string all branch on the
 * status code.
 */
package com.solvanex.c2g.model

import com.solvanex.common.ext.size200
import com.solvanex.theme.R
import com.solvanex.util.qiniu.prefixQN
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class Member(
    val amount: Double = 0.0,
    val paidAmount: Int = 0,
    val status: Int = 0,
    val statusDesc: String = "",
    val userAvatar: String = "",
    val userId: Int = 0,
    val userName: String = ""
) {

    /**
     * Codes outside 0–3 fall back to a generic label, and every label ends with a space.
     */
    val payStatus: String =
        when (status) {
            0 -> "待付 "
            1 -> "已付 "
            2 -> "取消限制 "
            3 -> "已豁免 "
            else -> "未知状态 "
        }
    /**
     * Codes 1, 3 and unknown codes share one color, so only 0 and 2 stand out.
     */
    val payStatusColor: Int =
        when (status) {
            0 -> R.attr.color_D47F48
            1 -> R.attr.color_999999
            2 -> R.attr.color_0096F3
            3 -> R.attr.color_999999
            else -> R.attr.color_999999
        }

    val payAmountColor: Int = if(status == 0) R.attr.color_D47F48 else R.attr.color_999999


    /**
     * Status 2 replaces the amount with a fixed label. Otherwise amount 12.5 gives "¥ 12.5元".
     */
    val payAmount: String = if (status == 2) " 已逾期" else "¥ ${getFormattedAmount(amount)}元"

    val userAvatarStr : String = userAvatar.prefixQN().size200()

    // Two decimals, with a trailing ".00" or a single trailing zero trimmed
    fun getFormattedAmount(money: Double): String {
        return try {
            val bigDecimal = BigDecimal(money)
            var formatted = String.format("%.2f", bigDecimal)
            // For example, 20.0 formats as "20.00" and is trimmed to "20".
            if (formatted.endsWith(".00")) {
                formatted = formatted.substring(0, formatted.length - 3)
            } else if (formatted.endsWith("0") && formatted.contains(".")) {
                formatted = formatted.substring(0, formatted.length - 1)
            }
            formatted
        } catch (e: Exception) {
            money.toString()
        }
    }

    fun isPaidComplete(): Boolean {
        // paidAmount is widened to Double, so 10 against 10.5 is not complete.
        return paidAmount >= amount
    }


}
