/*
 * Confirms a task request with the server and then starts the payment flow that matches the chosen
 * pay type. execute posts the request id, uuid, pay type and amount and suspends until the order
 * reply arrives. It then picks a launcher from payType and the reply's paySwitch. A payType of 3,
 * or any value other than 1 or 2, starts no payment.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.Post
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils
import kotlinx.coroutines.CoroutineScope

class TaskSimpleDetailsActivityOperateTaskPay(
    private val payType: Int,
    private val activity: TaskSimpleDetailsActivity,
    private val requestId: Int,
    private val uuid: String,
    private val payMoney: String
) {
    suspend fun execute(scope: CoroutineScope) {
        // The reply is parsed as OrderBeanModel, and the branches below read its paySwitch,
        // hjResult and result fields.
        scope.Post<OrderBeanModel>("tjk/request/agree") {
            json(
                "id" to requestId,
                "uuid" to uuid,
                "type" to 0,
                "payType" to payType,
                "totalAmount" to payMoney
            )
        }.await().let {
            // payType 1 pays through Alipay, 2 through WeChat
            if (payType != 3)
                when (payType) {
                    1 -> {
                        // When paySwitch is HJ_PAY, the order goes through HjPayLauncher with the
                        // reply's hjResult path and the bound order id, or an empty string when
                        // the binding has no model. Otherwise the reply's result is handed to
                        // playOrderAliPay.
                        if (it.paySwitch == "HJ_PAY")
                            HjPayLauncher.launch(
                                activity,
                                activity,
                                it.hjResult.path,
                                activity.binding.modev?.orderId ?: ""
                            ) {
                                // This is the callback given to the launcher, and it reloads the
                                // task data through postTaskData.
                                activity.postTaskData()
                            }
                        else activity.playOrderAliPay(it.result)
                    }
                    2 -> {
                        if (it.paySwitch == "HJ_PAY")
                            // This uses the same switch as the case above, but the HJ_PAY path
                            // passes the whole hjResult object instead of its path. Any other
                            // switch hands the full reply to WXPayUtils.pay.
                            HjWeChatMiniProgramPayLauncher.launch(
                                activity,
                                activity,
                                it.hjResult,
                                activity.binding.modev?.orderId ?: ""
                            ) {
                                activity.postTaskData()
                            }
                        else WXPayUtils.pay(it)
                    }
                }
        }
    }
}
