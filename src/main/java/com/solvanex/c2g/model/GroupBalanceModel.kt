/*
 * Holds one group wallet transaction plus running totals, and builds its display strings once at
 * construction from the numeric fields.
 */
package com.solvanex.c2g.model

import com.blankj.utilcode.util.TimeUtils
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class GroupBalanceModel(
    val balance: Double = 0.0,
    val groupId: Long = 0,
    val amount: Double = 0.0,
    val transactionTypeDesc: String = "",
    val transactionTime: Long = 0,
    val id: Long = 0,
    val transactionType: Int = 0,
    val description: String = "",
    val transactionNo: String = "",
    val balanceAfter:Double=0.0,
    val totalExpense:Double=0.0,
    val totalIncome:Double=0.0,
) {
    /**
     * These are computed in the constructor, so copy() recomputes them from the new values.
     */
    val balanceStr=getFormattedAmount(balance)
    val totalExpenseStr=getFormattedAmount(totalExpense)
    val totalIncomeStr=getFormattedAmount(totalIncome)
    val amountStr=getFormattedAmount(amount)
    val deatilamountStr="¥"+getFormattedAmount(amount)
    val balanceAfterStr="钱包余额："+getFormattedAmount(balanceAfter)
    val transactionTimeStr=TimeUtils.millis2String(transactionTime,"yyyy-MM-dd HH:mm")

    //格式化显示金额
    fun getFormattedAmount(money: Double): String {
        return try {
            // Rounding the exact BigDecimal to two places gives 3.0 as "3", 12.5 as "12.5" and
            // 1.234 as "1.23" after trailing zeros are trimmed.
            val text = String.format("%.2f", BigDecimal(money))
            if (text.endsWith(".00")) {
                text.substring(0, text.length - 3)
            } else if (text.endsWith("0") && text.contains(".")) {
                text.substring(0, text.length - 1)
            } else {
                text
            }
        } catch (e: Exception) {
            // BigDecimal(Double) throws for NaN or infinity, so those values fall back to
            // toString().
            money.toString()
        }
    }
}
