/*
 * Parses amount and serviceFee once at construction into display strings; each must be numeric
 * text or construction throws.
 */
package com.solvanex.tjk.ui.task

import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class TaskAmountModel(
    val amount: String = "0",
    val serviceFee: String = "0",
    val detail: String = "",
    val title: String = "",
    val uuid: String = "",
    val askPrice: String = "",
    val totalPublishNum: String = "0",
    val usedPublishNum: String = "0",
    val success: Boolean = false,
    val isVipFree: Boolean = false,
    val feeConfigList: List<FeeConfigList> = emptyList(),
) {
    /**
     * Summed as Double, e.g. "12.5" plus "0.5" gives 13.0, shown as "13".
     */
    val totalAmount: String = getFormattedAmount(amount.toDouble() + serviceFee.toDouble())
    val amountStr: String = "¥" + getFormattedAmount(amount.toDouble())

    // Two decimals, with a trailing ".00" or a single trailing zero dropped.
    fun getFormattedAmount(money: Double): String {
        return try {
            // BigDecimal rejects NaN and infinities, which sends them to the catch.
            var formatted = String.format("%.2f", BigDecimal(money))
            if (formatted.endsWith(".00")) {
                formatted = formatted.substring(0, formatted.length - 3)
            } else if (formatted.endsWith("0") && formatted.contains(".")) {
                formatted = formatted.substring(0, formatted.length - 1)
            }
            formatted
        } catch (e: Exception) {
            // Yields text such as "Infinity" for non-finite input.
            money.toString()
        }
    }
}
