/*
 * Creates a payment order for a skill posting, then sends the user to the channel chosen by
 * payType. The request carries an idempotency token, the amount, the selected fee tier, and the
 * activity's privilege flag. If the server returns realPay false, success runs at once. Otherwise,
 * 1 and 2 use the HJ launchers when paySwitch is "HJ_PAY" and the activity's Alipay flow or
 * WXPayUtils when it is not. 3 starts password verification before balance payment.
 */
package com.solvanex.tjk.ui.skill

import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.ui.task.TaskAmountModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postCreateRequest(payType: Int, activity: AddSkillActivity, outTradeNo: String, model: TaskAmountModel, bustoken: String) {
    val deferred = Post<OrderBeanModel>("pay/create") {
        json(
            "idempotentToken" to bustoken,
            "description" to model.title,
            "remark" to "\u6280\u80fd\u53d1\u5e03\u652f\u4ed8",
            "expire" to 15,
            "totalAmount" to model.amount.toDouble().getFormattedAmount(),
            "serviceFeeId" to model.feeConfigList[activity.indexFee].id,
            "serviceFee" to model.feeConfigList[activity.indexFee].fee.getFormattedAmount(),
            "outTradeNo" to outTradeNo,
            "usePrivilege" to activity.isVipPay,
            "businessType" to 30,
            "businessId" to model.uuid,
            "serviceFeeDays" to 3,
            "payType" to payType
        )
    }
    val data = deferred.await()
    // The same callback is used when no real payment is needed and is handed to both HJ launchers.
    val doSuccess: () -> Unit = {
        toast("\u652f\u4ed8\u6210\u529f")
        activity.mHandler.postDelayed({
            activity.finish()
        }, 500)
    }
    // With realPay false, no channel opens for any payType, including 3, so the password is never
    // asked.
    if (!data.realPay) {
        doSuccess()
        return
    }
    // A payType outside 1 to 3 matches no branch, so nothing happens and the activity stays open.
    when (payType) {
        1 ->// 支付宝
            if (data.paySwitch == "HJ_PAY") {
                HjPayLauncher.launch(activity, activity, data.hjResult.path, outTradeNo, doSuccess)
            } else {
                activity.playOrderAliPay(data.result)
            }
        2 -> // 微信
            if (data.paySwitch == "HJ_PAY") {
                // 微信小程序
                HjWeChatMiniProgramPayLauncher.launch(activity, activity, data.hjResult, outTradeNo, doSuccess)
            } else {
                WXPayUtils.pay(data)
            }
        3 ->// 余额，先验证支付密码
            activity.passWordVerify(outTradeNo, model)
    }
}
