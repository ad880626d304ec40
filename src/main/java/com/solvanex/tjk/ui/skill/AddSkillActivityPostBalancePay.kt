/*
 * Pays a skill order from the wallet balance and acts on the server's Boolean reply. On success it
 * shows a toast, sends an event keyed by model.uuid, and finishes the activity 500 ms later. On
 * failure it routes to pending payment, shows a toast, and finishes at once.
 */
package com.solvanex.tjk.ui.skill

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.tjk.ui.task.TaskAmountModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postBalancePayRequest(model: TaskAmountModel, activity: AddSkillActivity, pwd: String, outTradeNo: String) {
    // Both the fee and its id come from feeConfigList at activity.indexFee, so that index must be
    // within the list.
    val deferred = Post<Boolean>("pay/wallet/balancePay") {
        json(
            "walletPassword" to pwd,
            "orderNo" to outTradeNo,
            "amount" to model.amount.toDouble().getFormattedAmount(),
            "serviceFee" to model.feeConfigList[activity.indexFee].fee.getFormattedAmount(),
            "serviceFeeId" to model.feeConfigList[activity.indexFee].id,
            "businessType" to 30,
            "usePrivilege" to activity.isVipPay,
            "businessId" to model.uuid
        )
    }
    if (deferred.await()) {
        toast("支付成功")
        sendEvent(model.uuid, "close_taskdetails_activity_update_taskpool_data")
        // Finishing is posted on the activity's handler with a 500 ms delay, unlike the failure
        // branch, which finishes immediately.
        activity.mHandler.postDelayed({
            activity.finish()
        }, 500)
    } else {
        activity.payErrorGoPendingPay()
        toast("支付失败")
        activity.finish()
    }
}
