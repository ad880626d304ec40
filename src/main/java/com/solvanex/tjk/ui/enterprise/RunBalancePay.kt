/*
 * Pays an order from the wallet balance by running the Boolean POST on Dispatchers.IO and awaiting
 * it, then closes the page in either case. On true it shows a success toast, sends an event keyed
 * by the model's uuid and finishes the activity after 500 ms. On false it calls
 * payErrorGoPendingPay, shows a failure toast and finishes at once.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.tjk.ui.task.TaskAmountModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 使用钱包余额支付订单，成功后通知任务池刷新并延迟关闭页面，失败则跳转待支付并关闭页面。
 */
suspend fun EnterprisePublishFragment.runBalancePay(
    model: TaskAmountModel,
    password: String,
    orderNo: String
) {
    // If the request or conversion throws, await rethrows it here, so neither branch below runs
    // and the page stays open.
    val newPost = coroutineScope {
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postBalancePayBoolean("pay/wallet/balancePay") {
                json(
                    "walletPassword" to password,
                    "orderNo" to orderNo,
                    "amount" to model.amount.toDouble().getFormattedAmount(),
                    "serviceFee" to model.feeConfigList[indexFee].fee.getFormattedAmount(),
                    "serviceFeeId" to model.feeConfigList[indexFee].id,
                    "businessType" to 30,
                    "usePrivilege" to true,
                    "businessId" to model.uuid,
                )
            }
        }).await()
    }
    if (newPost) {
        "支付成功".toast()
        sendEvent(
            model.uuid,
            "close_taskdetails_activity_update_taskpool_data"
        )
        notifyPublishFlowFinished()
        mHandler.postDelayed({
            activity?.finish()
        }, 500)
    } else {
        payErrorGoPendingPay()
        "支付失败".toast()
        notifyPublishFlowFinished()
        activity?.finish()
    }
}
