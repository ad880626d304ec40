/*
 * Holds the result of creating a task; only taskId and prepayTotalAmount must be given, and every
 * other field defaults to null.
 */
package com.solvanex.tjk.ui.quicktask

data class QuickTaskCreateReceipt(
    val taskId: String,
    val prepayTotalAmount: String?,
    val status: Int? = null,
    val unitPrice: String? = null,
    val rewardCount: Int? = null,
    val prepayServiceFee: String? = null,
    val serviceFeeRate: String? = null,
    val paymentMethod: Int? = null,
)
