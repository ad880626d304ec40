/*
 * Pays an order from the wallet balance and then closes the hosting screen. The request runs on
 * the IO dispatcher, and its Boolean result picks one of two paths. On success it sends an event
 * and finishes the activity after a delay. On failure it hands off to the pending-pay flow and
 * finishes at once.
 */
package com.solvanex.tjk.ui.resume

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.tjk.ui.task.TaskAmountModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.balancePayCoroutine(
    model: TaskAmountModel,
    fragment: AddResumeFragment,
    pwd: String,
    orderNo: String,
) {
    // The fresh SupervisorJob becomes the parent of this async, so cancelling the calling scope
    // does not cancel the payment request. Errors from postBalancePay, including an out-of-range
    // fragment.indexFee, surface from await instead of being turned into false.
    val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postBalancePay(
            "pay/wallet/balancePay",
            setBody = {
                json(
                    "walletPassword" to pwd,
                    "orderNo" to orderNo,
                    "amount" to model.amount.toDouble().getFormattedAmount(),
                    "serviceFee" to model.feeConfigList[fragment.indexFee].fee.getFormattedAmount(),
                    "serviceFeeId" to model.feeConfigList[fragment.indexFee].id,
                    "businessType" to 30,
                    "usePrivilege" to fragment.isVipPay,
                    "businessId" to model.uuid
                )
            })
    }).await()
    if (result) {
        "支付成功".toast()
        sendEvent(model.uuid, "close_taskdetails_activity_update_taskpool_data")
        // On success the fragment's handler finishes the activity 500 ms later. The failure branch
        // below finishes it immediately after payErrorGoPendingPay.
        fragment.mHandler.postDelayed({
            fragment.requireActivity().finish()
        }, 500)
    } else {
        fragment.payErrorGoPendingPay()
        "支付失败".toast()
        fragment.requireActivity().finish()
    }
}
