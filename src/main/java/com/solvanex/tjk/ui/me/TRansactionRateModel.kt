/*
 * Holds transaction-rate counts and status with defaults for every field, plus the rate formatted
 * as a percent string.
 */
package com.solvanex.tjk.ui.me

import kotlinx.serialization.Serializable

@Serializable
data class TRansactionRateModel(
    val cancelledCount: Int = 0,
    val completedCount: Int = 0,
    val formula: String = "",
    val status: String = "normal",
    val transactionRate: Int = 0
){
    val transactionRateStr: String = "$transactionRate%"
}
