/*
 * Pays an order from the wallet balance and closes the publish screen whatever the outcome. The
 * request runs on the IO dispatcher, and its Boolean result picks the branch: success finishes the
 * activity after 500 ms, while failure goes to pending-pay handling and finishes at once.
 */
package com.solvanex.tjk.ui.fulltime

import com.drake.channel.sendEvent
import com.drake.tooltip.toast
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.tjk.ui.task.TaskAmountModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.postBalancePay(
    fragment: FullTimePublishFragment,
    model: TaskAmountModel,
    password: String,
    orderNo: String
) {
    // The fresh SupervisorJob replaces the scope's Job as parent, so a request error is rethrown
    // at await without cancelling the caller's scope.
    val succeed = async(Dispatchers.IO + SupervisorJob()) {
        postBalancePayRequest("pay/wallet/balancePay", null) {
            // An out-of-range fee index yields null, which sends a fee of 0.0 and an empty fee id.
            val fee = model.feeConfigList.getOrNull(fragment.index_fee)
            val amount = model.amount.toDouble().getFormattedAmount()

            json(
                "walletPassword" to password,
                "orderNo" to orderNo,
                "amount" to amount,
                "serviceFee" to (fee?.fee ?: 0.0).getFormattedAmount(),
                "serviceFeeId" to (fee?.id ?: ""),
                "usePrivilege" to fragment.is_vip_pay,
                "businessType" to 21,
                "businessId" to model.uuid
            )
        }
    }.await()
    if (succeed){
        toast("支付成功")
        sendEvent(model.uuid, "close_taskdetails_activity_update_taskpool_data")
        fragment.notifyPublishFlowFinished()
        fragment.mHandler.postDelayed({
            fragment.activity?.finish()
        }, 500)
    }else{
        toast("支付失败")
        fragment.payErrorGoPendingPay()
        fragment.notifyPublishFlowFinished()
        fragment.activity?.finish()
    }
}
