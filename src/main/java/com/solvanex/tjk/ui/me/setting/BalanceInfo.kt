/*
 * Serializable balance model that renders the amount with two decimals for a display label.
 */
package com.solvanex.tjk.ui.me.setting

import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class BalanceInfo(
    val currentBalance: Double = 0.0,
    val needProcess: Boolean = false
) {
    val formattedFee: String
        get() {
            return try {
                java.lang.String.format("%.2f", BigDecimal(currentBalance))
            } catch (e: Exception) {
                // NaN or infinite balances make BigDecimal throw, so they show in their plain
                // toString form.
                currentBalance.toString()
            }
        }

    val currentBalanceStr = "当前余额：¥${formattedFee}"
}
