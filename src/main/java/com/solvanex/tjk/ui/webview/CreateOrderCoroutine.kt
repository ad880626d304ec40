/*
 * Creates a VIP recharge order and then starts the payment flow that the server's reply selects.
 * The create-order POST runs in an async block on Dispatchers.IO because postCreateOrder blocks
 * while it executes, and the caller suspends on await(). If realPay is false in the returned
 * OrderBeanModel, the order finishes at once. Otherwise payType and paySwitch choose the WeChat,
 * balance or Alipay path.
 */
package com.solvanex.tjk.ui.webview

import com.drake.channel.sendTag
import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.ui.me.VipTimeDTO

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * A SupervisorJob in the async context replaces the caller's job as the request's parent.
 * Cancelling the caller therefore cancels only the await, and the request itself keeps running.
 */
suspend fun CoroutineScope.createOrderRequest(payType: Int, activity: LotteryWebViewActivity, orderNo: String, password: String, busType: String, model: VipTimeDTO) = NetDeferred(async(context = Dispatchers.IO + SupervisorJob()) {
    return@async postCreateOrder("pay/create") {
        json(
            "idempotentToken" to busType,
            "description" to "VIP充值",
            "remark" to model.name,
            "expire" to 30,
            "totalAmount" to model.priceStr,
            "outTradeNo" to orderNo,
            "businessId" to model.productId,
            "businessType" to 60,
            "payType" to payType,
        )
    }
}).await().let {
    // This is the shared completion action. Only the two HJ_PAY launchers receive it as onSuccess.
    val success = {
        sendTag("refresh_userinfo_data")
        toast("支付成功")
    }
    if (!it.realPay) {//根据后台的返回值
        success()
    } else {
        when (payType) {
            2 -> {//微信
                if (it.paySwitch == "HJ_PAY") {
                    HjWeChatMiniProgramPayLauncher.launch(
                        activity, activity,
                        it.hjResult,
                        orderNo = orderNo,
                        onSuccess = success
                    )
                } else {
                    WXPayUtils.pay(it)
                }
            }
            3 -> {//余额
                activity.postBalancePay(orderNo, password)
            }
            else -> {//支付宝
                if (it.paySwitch == "HJ_PAY") {
                    HjPayLauncher.launch(
                        activity,
                        activity,
                        it.hjResult.path,
                        orderNo = orderNo,
                        onSuccess = success
                    )
                } else {
                    activity.startAlipay(it.result)
                }
            }
        }
    }
}
