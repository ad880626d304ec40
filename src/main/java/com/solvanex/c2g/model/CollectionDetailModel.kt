/*
 * Holds one collection's details with defaults for every field, so missing data becomes zero,
 * false or empty values. Display strings are computed once when the object is built, while the
 * status label, total and paid check are recomputed on each read.
 */
package com.solvanex.c2g.model

import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class CollectionDetailModel(
    val amount: Double = 0.0,
    val collectionId: Int = 0,
    val collectionTime: String = "",
    val currentUserAmount: Double = 0.0,
    val currentUserPaid: Boolean = false,
    val currentUserPaidAmount: Double = 0.0,
    val currentUserStatus: Int = 0,
    val groupId: Long = 0L,
    val isAdmin: Boolean = false, // 是否为管理员
    val memberList: List<Member> = emptyList(),
    val paidCount: Int = 0,
    val remark: String = "",
    val taskId: Long = 0L,
    val title: String = "",
    val unpaidCount: Int = 0,
    val isTaskTerminated: Boolean = false,
    val isTaskPaused: Boolean = false
) {
    /**
     * Body properties like this one are computed from the constructor values at construction, so
     * copy() produces fresh values.
     */
    val isEndTask: Boolean = isTaskTerminated || isTaskPaused

    val countStr: String = "$unpaidCount 人未支付，$paidCount 人已支付"
    // 根据 currentUserPaid 决定显示“已付款”还是“付款”
    val payStr: String = if (currentUserPaid) "已付款" else "付款"
    val amountStr: String = "¥${getFormattedAmount(amount)}"
    val collectionTimeStr: String = "收款时间：${collectionTime}"

    /**
     * 格式化金额。如果金额是整数，则不显示小数部分。
     * 例如：500.00 -> "500", 100.50 -> "100.5"
     */
    fun getFormattedAmount(money: Double): String {
        return try {
            // 使用 String.format 以固定2位小数格式化
            val formatted = String.format("%.2f", BigDecimal(money))
            
            // 检查是否以 .00 结尾，如果是则移除小数部分
            if (formatted.endsWith(".00")) {
                // For example, 500.0 gives "500.00", which becomes "500", and 100.5 gives
                // "100.50", which becomes "100.5".
                formatted.substring(0, formatted.length - 3)
            } else if (formatted.endsWith("0") && formatted.contains(".")) {
                // 处理类似 100.50 这样的情况，去掉末尾的0
                formatted.substring(0, formatted.length - 1)
            } else {
                // BigDecimal(Double) throws for NaN or infinity, which ends in the catch below.
                formatted
            }
        } catch (e: Exception) {
            // Fallback for any formatting errors
            money.toString()
        }
    }

    val currentUserStatusDesc: String
        get() = when (currentUserStatus) {
            0 -> "待支付"
            1 -> "已支付"
            2 -> "已逾期"
            3 -> "已豁免"
            else -> "未知状态"
        }

    // 所有成员的预计总金额
    val totalAmount: Double
        get() = amount * (paidCount + unpaidCount)

    // 判断用户是否已足额支付
    val isCurrentUserFullyPaid: Boolean
        get() = currentUserPaidAmount >= currentUserAmount
}
