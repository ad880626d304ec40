/*
 * Posts the order number and chosen pay type to "pay/continue" and waits for an OrderBeanModel.
 * The pay type and the model's paySwitch then pick the route: HJ_PAY launchers, or Alipay or
 * WXPayUtils otherwise.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.Post
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils

import kotlinx.coroutines.CoroutineScope

/**
 * 支付
 * @receiver CoroutineScope
 * @param payType Int
 * @param activity TaskSimpleDetailsActivity
 */
suspend fun CoroutineScope.payPopAction(
    payType: Int,
    activity: TaskSimpleDetailsActivity,
) {
    val model =
        Post<OrderBeanModel>("pay/continue") {
            // orderNo may be null here, while the launchers below fall back to an empty string.
            json(
                "orderNo" to activity.binding.modev?.orderId,
                "payType" to payType,
            )
        }.await()
    // Values other than 1, 2 and 3 match no branch and do nothing.
    when (payType) {
        //1 支付宝 2，微信 3，余额支付
        1 -> {
//which[汇聚支付：'HJ_PAY'] 默认支付宝支付
            if (model.paySwitch == "HJ_PAY") {
                HjPayLauncher.launch(
                    activity,
                    activity,
                    model.hjResult.path,
                    activity.binding.modev?.orderId ?: "",
                ) {
                    // The trailing lambda calls postTaskData, and HjPayLauncher decides when it
                    // runs.
                    activity.postTaskData()
                }
            }
            else {
                activity.playOrderAliPay(model.result)
            }
        }
        2 -> {
            //which[汇聚支付：'HJ_PAY'] 默认微信支付
            if (model.paySwitch == "HJ_PAY") {
                // Unlike the Alipay branch, this gets the whole hjResult, not just its path.
                HjWeChatMiniProgramPayLauncher.launch(
                    activity,
                    activity,
                    model.hjResult,
                    activity.binding.modev?.orderId ?: "",
                ) {
                    activity.postTaskData()
                }
            }
            else {
                WXPayUtils.pay(model)
            }
        }
        // Balance payment needs no client step after the request.
        3 -> {
        }
    }
}
