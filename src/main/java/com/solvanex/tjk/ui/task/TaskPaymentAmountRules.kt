package com.solvanex.tjk.ui.task

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Returns amount plus fee rounded to two decimals, or null when the amount or fee is invalid.
 */
fun taskPaymentTotal(amount: String, fee: Double): String? {
    val value = amount.trim().toBigDecimalOrNull()?.takeIf { it.signum() >= 0 } ?: return null
    if (!fee.isFinite() || fee < 0.0) return null
    val total = value.add(BigDecimal.valueOf(fee))
        .takeIf { it.toDouble().isFinite() } ?: return null
    // "10.5" with fee 0.255 gives "10.76"; "10" with fee 0.0 gives "10".
    return total.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
