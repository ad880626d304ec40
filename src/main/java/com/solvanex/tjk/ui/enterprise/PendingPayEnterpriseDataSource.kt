/*
 * Puts the pending-payment backend behind suspend calls keyed by order number, and mostly by task
 * uuid. The wallet and cancel calls report their outcome as a Boolean.
 */
package com.solvanex.tjk.ui.enterprise

import com.solvanex.open.OrderBeanModel
import com.solvanex.tjk.ui.task.TaskOrderModel

interface PendingPayEnterpriseDataSource {
    suspend fun loadPendingPayData(uuid: String, orderNo: String): PendingPayEnterpriseData
    suspend fun continuePay(orderNo: String, payType: Int): OrderBeanModel
    suspend fun walletPay(password: String, uuid: String, orderNo: String, order: TaskOrderModel): Boolean
    suspend fun cancelPendingPay(uuid: String, orderNo: String): Boolean
}
