/*
 * Holds an enterprise's commission and refund fee rates, serializable through kotlinx and Java,
 * and exposes each rate as percentage text.
 */
package com.solvanex.tjk.ui.enterprise

import kotlinx.serialization.Serializable

/**
 * Rates are kept as fractions, so the default commission 15.0 / 100.0 is stored as 0.15.
 */
@Serializable
data class EnterpriseCommissionConfigModel(
    // 佣金比例
    var commissionRate: Double = (15.0 / 100.0),
    // 主键ID
    var id: Long = 0,
    // 通知内容
    var notifyContent: String = "",
    // 退款手续费率
    var refundServiceFeeRate: Double = (2.0 / 100.0),
    // 备注
    var remark: String = ""
): java.io.Serializable {
    /**
     * Computed on every read, so it follows later changes to the mutable rate.
     */
    val feeStr: String
        get() = commissionRate.toPercentageText()
    val refundfeeStr: String
        get() = refundServiceFeeRate.toPercentageText()
}
