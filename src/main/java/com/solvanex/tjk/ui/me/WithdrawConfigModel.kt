/*
 * Holds withdrawal settings (fee configs, minimum amount, open flag), with defaults for any field
 * missing during deserialization.
 */
package com.solvanex.tjk.ui.me

import com.solvanex.common.ext.getFormattedAmount
import kotlinx.serialization.Serializable

/**
 * 提现配置 Model
 *
 */
@Serializable
data class WithdrawConfigModel(
    val feeConfigs: List<FeeConfig> = emptyList(),
    val minimumCost: Double = 0.0,
    val openWithdrawal: Boolean = true,
) {
    /**
     * Built once per instance from minimumCost through getFormattedAmount, so copy() rebuilds it
     * for the new value.
     */
    val mininumStr: String = "满${minimumCost.getFormattedAmount()}元即可提现"
}
