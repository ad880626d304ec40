/*
 * Holds one serializable task order and, on construction, derives display strings: remaining time
 * until expiry, valid days with a day suffix, a VIP label, and yuan-prefixed two-decimal amounts.
 */
package com.solvanex.tjk.ui.task

import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
class TaskOrderModel (
    var id: Long = 0,
    var orderNo: String = "",
    var userId: Long = 0,
    var serviceFeeId: Int = 0,
    var totalAmount: Double = 0.0,
    var commissionAmount: Double = 0.0,
    var serviceAmount: Double = 0.0,
    var payAmount: Double = 0.0,
    var discountPrice: Double = 0.0,
    var orderStatus: Int = 0,
    var validDays: String = "",
    var productId: String = "",
    var productType: Int = 0,
    var productDesc: String = "",
    var expireTime: Long = 0,
    var expired: Boolean = false,
    var usePrivilege: Boolean = false,
    var orderTimeoutTemp: Boolean = false,
    var remark: String = "",
    var detail: String = "",
    var createTime: Long = 0,
    var updateTime: Long = 0,
    var version: Int = 0
) {
    fun getFormattedAmount(price: Double): String {
        return try {
            // BigDecimal keeps the double's exact binary value, so 2.675 (stored slightly below)
            // prints "2.67"; NaN or infinity makes this throw, returning plain toString().
            val amount = BigDecimal(price)
            String.format("%.2f", amount)
        } catch (e: Exception) {
            price.toString()
        }
    }
    /**
     * Computed once at construction, so it goes stale over time and ignores later changes to
     * expireTime; negative once expired.
     */
    val timeExpire = expireTime - System.currentTimeMillis()
    val validDaysStr = validDays + "天"
    val usePrivilegeStr = if (usePrivilege) "VIP抵扣" else ""
    val totalAmountStr = "¥${getFormattedAmount(totalAmount)}"
    val serviceAmountStr = "¥${getFormattedAmount(serviceAmount)}"
    val discountPriceStr = "¥${getFormattedAmount(discountPrice)}"
}
