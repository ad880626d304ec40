/*
 * Continues payment of the activity's pending order by posting orderNo and payType to
 * pay/continue, then dispatching on payType. Type 3 goes to passWordVerify. Types 1 and 2 use an
 * HJ launcher when paySwitch is HJ_PAY, and otherwise use playOrderAliPay or WXPayUtils. Other
 * values do nothing after the request.
 */
package com.solvanex.tjk.ui.task

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun PendingPayTaskDetailsActivity.payOrder(scope: CoroutineScope ,payType: Int) {
    val model = scope.Post<OrderBeanModel>("pay/continue") {
        json("orderNo" to orderNo, "payType" to payType)
    }.await()

    when(payType) {
        3 -> passWordVerify()
        1 -> {
            if(model.paySwitch == "HJ_PAY")
            {
                HjPayLauncher.launch(this@payOrder,
                    this@payOrder,
                    model.hjResult.path,
                    orderNo){
                    // On HJ success, the close event is sent only when the binding's model and its
                    // uuid are both non-null; the activity then toasts and finishes either way.
                    binding.modev?.uuid?.let { sendEvent(it, "close_taskdetails_activity_update_taskpool_data") }
                    toast("支付成功")
                    finish()
                }
            }else playOrderAliPay(model.result)
        }
        2 -> {
            if(model.paySwitch == "HJ_PAY")
            {
                HjWeChatMiniProgramPayLauncher.launch(this@payOrder,this@payOrder,model.hjResult,orderNo){
                    binding.modev?.uuid?.let { sendEvent(it, "close_taskdetails_activity_update_taskpool_data") }
                    toast("支付成功")
                    finish()
                }
            }else {
                model.let { WXPayUtils.pay(it) }
            }
        }
    }
}
