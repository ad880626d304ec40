/*
 * Holds one order's amounts and settlement status for kotlinx serialization, and derives
 * yen-prefixed strings, non-positive flags and a status label from the constructor values.
 */
package com.solvanex.tjk.ui.me

import com.solvanex.common.ext.getFormattedAmount
import kotlinx.serialization.Serializable

@Serializable
data class CommissionDetail(
    var orderAmount: Double = 0.0,
    var platformCommission: Double = 0.0,
    var incomeTax: Double = 0.0,
    var settlementStatus: Int = 1,
) {
    // Display values are computed once at construction and do not follow later setter changes.
    val orderAmountStr: String = "\u00A5${orderAmount.getFormattedAmount()}"
    val platformCommissionStr: String = "\u00A5${platformCommission.getFormattedAmount()}"
    val incomeTaxStr: String = "\u00A5${incomeTax.getFormattedAmount()}"
    val isorderAmount: Boolean = orderAmount <= 0
    val isplatformCommission: Boolean = platformCommission <= 0
    /**
     * Only status 2 shows "in settlement"; every other value, including the default 1, shows
     * "settled".
     */
    val settlementStatusStr: String = if (settlementStatus==2) "结算中" else "已结算"
}
