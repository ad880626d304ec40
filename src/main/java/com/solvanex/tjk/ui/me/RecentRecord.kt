/*
 * Holds one wealth-change entry and derives its display strings once at construction: formatted
 * time, a sign from wealthChange, and the amount to two decimals.
 */
package com.solvanex.tjk.ui.me

import com.blankj.utilcode.util.TimeUtils
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class RecentRecord(
    val id: Long = 0,
    val amount: Double = 0.0,
    val createTime: Long = 0,
    val operationTypeDesc: String = "",
    val wealthChange :Int = 0,
    val wealthAfter :Int = 0
)

{
    val createTimeStr : String? = TimeUtils.millis2String(createTime, "yyyy-MM-dd HH:mm")

    val wealthChangeState : Boolean = wealthChange >=0
    /**
     * The sign follows wealthChange, not amount, so wealthChange -5 with amount 3.5 gives
     * "-3.50财富值".
     */
    val amoutStr: String = (if (wealthChangeState) "+" else "-") + getFormattedAmount() + "财富值"
    val amoutMoreStr: String = (if (wealthChangeState) "+" else "-") + getFormattedAmount()

    fun getFormattedAmount(): String {
        return try {
            val bigDecimal = BigDecimal(amount)
            String.format("%.2f", bigDecimal)
        } catch (e: Exception) {
            // Falls back to the raw Double text if formatting throws.
            amount.toString()
        }
    }
}
