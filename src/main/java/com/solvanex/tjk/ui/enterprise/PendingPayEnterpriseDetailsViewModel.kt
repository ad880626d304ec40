/*
 * Gives the UI the pending enterprise payment operations by passing each suspend call unchanged to
 * a repository that it builds itself. It launches no coroutines and catches nothing, so callers
 * must run these calls in their own coroutine scope and handle any exceptions the repository
 * throws.
 */
package com.solvanex.tjk.ui.enterprise

import androidx.lifecycle.ViewModel
import com.solvanex.open.OrderBeanModel
import com.solvanex.tjk.ui.task.TaskOrderModel

class PendingPayEnterpriseDetailsViewModel : ViewModel() {

    private val repository: PendingPayEnterpriseDataSource = PendingPayEnterpriseRepository()

    suspend fun walletPay(password: String, uuid: String, orderNo: String, order: TaskOrderModel): Boolean =
        repository.walletPay(password, uuid, orderNo, order)

    suspend fun cancelPendingPay(uuid: String, orderNo: String): Boolean =
        repository.cancelPendingPay(uuid, orderNo)

    suspend fun loadPendingPayData(uuid: String, orderNo: String): PendingPayEnterpriseData =
        repository.loadPendingPayData(uuid, orderNo)

    suspend fun continuePay(orderNo: String, payType: Int): OrderBeanModel =
        repository.continuePay(orderNo, payType)
}
