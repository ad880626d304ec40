/*
 * Fetches the payment parameters for the current task's order from pay/continue off the main
 * thread. It then passes them to a payment channel chosen by payType and the server's paySwitch.
 * Type 1 goes to the HJ path launcher or the activity's Alipay flow, and type 2 goes to the HJ
 * WeChat mini-program launcher or WXPayUtils.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class PayOrderCoroutine(
    private val activity: TaskDetailsActivity,
    private val payType: Int,
) {
    suspend fun run(scope: CoroutineScope) {
        // The blocking request runs on the IO dispatcher, and await suspends until the
        // OrderBeanModel arrives, so request and convert errors are thrown here.
        val result = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            PostOrderBeanRequest("pay/continue", null) {
                json("orderNo" to activity.binding.modev?.orderId, "payType" to payType)
            }.execute(this)
        }).await()
        // Any payType other than 1 or 2 still sends the request but starts no payment.
        if (payType == 1) {
            if ("HJ_PAY" == result.paySwitch) {
                HjPayLauncher.launch(
                    activity,
                    activity,
                    result.hjResult.path,
                    activity.binding.modev?.orderId ?: ""
                ) {
                    // A null model falls back to an empty TaskPoolTabModel, so the chat screen
                    // still opens after a successful payment.
                    activity.setTaskChatActivity(activity.binding.modev ?: TaskPoolTabModel())
                    toast("支付成功")
                }
            } else {
                activity.playOrderAliPay(result.result)
            }
        } else if (payType == 2) {
            if ("HJ_PAY" == result.paySwitch) {
                HjWeChatMiniProgramPayLauncher.launch(
                    activity,
                    activity,
                    result.hjResult,
                    activity.binding.modev?.orderId ?: ""
                ) {
                    activity.setTaskChatActivity(activity.binding.modev ?: TaskPoolTabModel())
                    toast("支付成功")
                }
            } else {
                WXPayUtils.pay(result)
            }
        }
    }
}
