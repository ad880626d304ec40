/*
 * Creates a payment order for a task consultation on the server, then settles it by the chosen pay
 * type. When realPay is false, the completion action runs at once. Otherwise pay_type 1 goes to
 * Alipay, 2 goes to WeChat, and any other value goes to a balance payment with the password. For
 * Alipay and WeChat, a paySwitch of "HJ_PAY" picks the HjPay launchers, which call the shared
 * completion action. The other paths hand the order to their own helpers.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun TaskDetailsActivity.payCreateCoroutine(
    pay_type: Int,
    odrerNo: String,
    amountModel: TaskAmountModel,
    password: String,
    busType: String
) {
    // The body fields come straight from the arguments: busType becomes idempotentToken, odrerNo
    // becomes outTradeNo, askPrice becomes totalAmount, and the activity's uuid becomes
    // businessId. Any server error is thrown by await, so nothing below runs.
    val model = coroutineScope {
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            payCreatePost("pay/create") {
                json(
                    "idempotentToken" to busType,
                    "description" to "咨询任务-${amountModel.title}",
                    "remark" to "任务咨询支付",
                    "expire" to 30,
                    "outTradeNo" to odrerNo,
                    "totalAmount" to amountModel.askPrice,
                    "businessType" to 20,
                    "businessId" to uuid,
                    "payType" to pay_type
                )
            }
        }).await()
    }

    // This action is shared by the simulated path and both HjPay launchers. It opens the task chat
    // with the bound model, or with a new empty TaskPoolTabModel when none is bound, and then
    // shows the success toast.
    val onPayComplete = {
        setTaskChatActivity(binding.modev ?: TaskPoolTabModel())
        toast("支付成功")
    }

    if (model.realPay) {
        //支付宝支付
        if (pay_type == 1) {
            //海聚支付
            if ("HJ_PAY" == model.paySwitch) {
                HjPayLauncher.launch(
                    this,
                    this, model.hjResult.path, odrerNo
                ) { onPayComplete() }
            } else {
                playOrderAliPay(model.result)
            }
        }
        //微信支付
        else if (pay_type == 2) {

            //海聚支付
            if ("HJ_PAY" == model.paySwitch) {
                HjWeChatMiniProgramPayLauncher.launch(
                    this,
                    this, model.hjResult, odrerNo
                ) { onPayComplete() }
            } else {
                WXPayUtils.pay(model)
            }

        } //余额支付
        else {
            // Any pay_type other than 1 or 2 ends here, including 0 and unknown values.
            postBalancePay(odrerNo, amountModel, password)
        }
    } else {
        //模拟支付
        onPayComplete()
    }
}
