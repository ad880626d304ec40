/*
 * Holds commission rate, image business type and optional refund fee.
 */
package com.solvanex.tjk.ui.quicktask

data class QuickTaskConfig(
    val commissionRate: String,
    val imageBusinessType: String,
    val refundFeeStr: String? = null
)
