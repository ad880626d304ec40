/*
 * Pays a part-time task order from the wallet balance with one POST and branches on its Boolean
 * reply. Both branches call notifyPublishFlowFinished and finish the activity; only failure also
 * calls payErrorGoPendingPay.
 */
package com.solvanex.tjk.ui.parttime

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.tjk.ui.task.TaskAmountModel
import kotlinx.coroutines.CoroutineScope

/**
 * 兼职余额支付（业务类型 21）。
 */
suspend fun PartTimePublishFragment.payWithBalance(
    scope: CoroutineScope,
    taskAmountModel: TaskAmountModel,
    walletPassword: String,
    orderNo: String
) {
    // If index_fee is outside feeConfigList, getOrNull yields null, so serviceFee goes out as 0.0
    // formatted and serviceFeeId as an empty string.
    val deferred = scope.Post<Boolean>("pay/wallet/balancePay") {
        json(
            "walletPassword" to walletPassword,
            "orderNo" to orderNo,
            "amount" to taskAmountModel.amount.toDouble().getFormattedAmount(),
            "serviceFee" to (taskAmountModel.feeConfigList.getOrNull(index_fee)?.fee ?: 0.0).getFormattedAmount(),
            "serviceFeeId" to (taskAmountModel.feeConfigList.getOrNull(index_fee)?.id ?: ""),
            "usePrivilege" to is_vip_pay,
            "businessType" to 21,
            "businessId" to taskAmountModel.uuid
        )
    }
    val isSuccess = deferred.await()
    if (isSuccess) {
        toast("支付成功")
        sendEvent(taskAmountModel.uuid, "close_taskdetails_activity_update_taskpool_data")
        notifyPublishFlowFinished()
        // Success finishes 500 ms later on mHandler, while failure finishes at once; a null
        // activity by then makes the call a no-op.
        mHandler.postDelayed({
            activity?.finish()
        }, 500)
    } else {
        toast("支付失败")
        payErrorGoPendingPay()
        notifyPublishFlowFinished()
        activity?.finish()
    }
}
