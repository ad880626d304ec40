/*
 * Payment request for a quick task: order number, payment code and SDK order parameters.
 */
package com.solvanex.tjk.ui.quicktask

import com.solvanex.open.OrderBeanModel

data class QuickTaskPaymentOrder(
    val orderNo: String,
    val payment: Int,
    val sdkParameters: OrderBeanModel,
)
