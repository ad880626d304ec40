/*
 * Serializable money totals for income, unbilled amount and expenditure, each defaulting to zero.
 */
package com.solvanex.tjk.ui.me

import kotlinx.serialization.Serializable

@Serializable
data class  Summary  (
    val totalIncome: Double = 0.0, //总收入
    val unbilledAmount: Double = 0.0, //未入账金额
    val totalExpenditure: Double = 0.0 //总支出
)
