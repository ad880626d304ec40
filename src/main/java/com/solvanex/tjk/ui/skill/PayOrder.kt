/*
 * Resumes payment of an existing order. It posts the activity's orderNo and payType to
 * pay/continue, awaits the OrderBeanModel, then picks a path. payType 3 calls passWordVerify. For
 * 1 and 2, a paySwitch of HJ_PAY goes to a launcher; otherwise payType 1 calls playOrderAliPay and
 * payType 2 calls WXPayUtils. Any other value does nothing after the request.
 */
package com.solvanex.tjk.ui.skill

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.payOrder(payType: Int, activity: PendingPaySkillDetailsActivity) {
    // The request is sent for every payType, 3 included; if it or the conversion fails, await
    // throws and no payment path runs.
    val model = Post<OrderBeanModel>("pay/continue") {
        json(
            Pair("orderNo", activity.orderNo),
            Pair("payType", payType)
        )
    }.await()
    if (payType == 3) {
        activity.passWordVerify()
    } else if (payType == 1) {
        // 阿里
        if (model.paySwitch == "HJ_PAY") {
            HjPayLauncher.launch(
                activity, activity,
                model.hjResult.path,
                activity.orderNo
            ) {
                // Inside the launcher's callback, the event is sent only when both skmodel and its
                // uuid are non-null, while the toast and finish run either way.
                activity.binding.skmodel?.uuid?.let { sendEvent(it, "close_taskdetails_activity_update_taskpool_data") }
                toast("支付成功")
                activity.finish()
            }
        } else {
            activity.playOrderAliPay(
                model.result
            )
        }
    } else if (payType == 2) {
        if (model.paySwitch == "HJ_PAY") {
            HjWeChatMiniProgramPayLauncher.launch(
                activity, activity,
               model.hjResult,
                activity.orderNo
            ) {
                activity.binding.skmodel?.uuid?.let { sendEvent(it, "close_taskdetails_activity_update_taskpool_data") }
                toast("支付成功")
                activity.finish()
            }
        } else {
            // 微信
            WXPayUtils.pay(model)
        }

    }
}
