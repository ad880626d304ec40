/*
 * Creates a payment order for a task consultation and then starts the payment path that the server
 * reply and payType select. The order is created through createPost on the IO dispatcher and
 * awaited. The returned OrderBeanModel then decides between calling postTaskData directly and
 * handing off to an HJ launcher, Alipay, WeChat pay or balance payment.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.internal.NetDeferred
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.createOrderCoroutine(
    context: TaskSimpleDetailsActivity, payType: Int,
    odrerNo: String, taskAmountModel: TaskAmountModel,
    password: String, busType: String
) {
    // SupervisorJob makes this async a child of a new job rather than the scope's job, so its
    // failure does not cancel the surrounding scope.
    val orderBean = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        createPost(
            path = "pay/create",
            tag = null
        ) {
            json(
                "idempotentToken" to busType,
                "description" to "咨询任务-${taskAmountModel.title}",
                "remark" to "任务咨询支付",
                "expire" to 30,
                "outTradeNo" to odrerNo,
                "totalAmount" to taskAmountModel.askPrice,
                "businessType" to 20,
                "businessId" to context.uuid,
                "payType" to payType
            )
        }
    }).await()
    // The HJ launchers receive this as their callback, and it is also called directly when no real
    // payment is needed.
    val info = {
        context.postTaskData()
    }
    // 无需实际支付时直接刷新任务数据
    if (!orderBean.realPay) {
        info()
    } else {
        // For payType 1 and 2, paySwitch equal to HJ_PAY picks the HJ launcher and any other value
        // picks the direct channel; any other payType uses balance payment with the password.
        if (payType == 1) {
            if (orderBean.paySwitch == "HJ_PAY") {
                HjPayLauncher.launch(
                    context, context, orderBean.hjResult.path, odrerNo, info
                )
            } else {
                context.playOrderAliPay(orderBean.result)
            }
        } else if (payType == 2) {
            if (orderBean.paySwitch == "HJ_PAY") {
                HjWeChatMiniProgramPayLauncher.launch(
                    context, context, orderBean.hjResult, odrerNo, info
                )
            } else {
                WXPayUtils.pay(orderBean)
            }
        } else {
            context.postBalancePay(odrerNo, taskAmountModel, password)
        }
    }
}
