/*
 * Holds an unpaid order's amounts and deadline and decides whether payment can continue.
 */
package com.solvanex.tjk.ui.quicktask

data class QuickTaskPendingPayment(
    val orderNo: String,
    val totalAmount: String?,
    val payAmount: String?,
    val status: Int?,
    val deadline: Long?,
    val expired: Boolean,
    val validDays: String?
) {
    fun canContinue(now: Long = System.currentTimeMillis()): Boolean {
        // A total such as "0", a negative total, or unparsable text fails the positive check.
        return status == 0 && !expired && deadline != null && deadline > now && totalAmount?.toBigDecimalOrNull()?.signum() == 1
    }
}
