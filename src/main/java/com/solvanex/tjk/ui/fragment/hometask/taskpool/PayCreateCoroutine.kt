/*
 * Pays for a task by first creating an order on the server, then choosing the payment route from
 * the returned order and the pay type. If the order needs no real payment, the success action runs
 * directly. Otherwise pay types 1 and 2 go through the HJ launchers or the fragment's own Alipay
 * and WeChat paths, depending on paySwitch. Any other pay type is settled from balance using the
 * password.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.tooltip.toast
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.ui.task.TaskAmountModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.payCreate(
    payType: Int,
    fragment: TaskPoolTabFragment,
    model: TaskPoolTabModel,
    odrerNo: String,
    amountModel: TaskAmountModel,
    password: String,
    busType: String
) {
    val body: BodyRequest.() -> Unit = {
        json(
            "idempotentToken" to busType,
            "description" to model.taskTitle,
            "remark" to "任务咨询支付",
            "expire" to 30,
            "outTradeNo" to odrerNo,
            "totalAmount" to amountModel.askPrice,
            "businessType" to 20,
            "businessId" to model.uuid,
            "payType" to payType//1 支付宝 2 微信
        )
    }
    // The new SupervisorJob becomes the parent instead of the scope's Job, so a failed order
    // request is rethrown from await rather than cancelling the calling scope.
    val aliPayDeferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        createOrderPost<OrderBeanModel>("pay/create", null, body)
    })
    val orderModel = aliPayDeferred.await()
    val onPaySuccess = {
        toast("支付成功")
        // 跳转到对话界面
        fragment.setTaskChatActivity(model)
    }
    // The order is created even for balance payment, and realPay false short-circuits every pay
    // type, balance included.
    if (!orderModel.realPay) {
        // 无需真实支付，直接视为成功
        onPaySuccess()
    } else if (payType == 1) {
        fragment.paymodel = model
        if (orderModel.paySwitch == "HJ_PAY") {
            // Only the HJ launchers receive onPaySuccess; the Alipay and WeChat fallbacks do not
            // get it here.
            HjPayLauncher.launch(
                fragment.requireActivity(),
                fragment.viewLifecycleOwner,
                orderModel.hjResult.path,
                odrerNo,
                onPaySuccess
            )
        } else {
            fragment.playOrderAliPay(orderModel.result)
        }
    } else if (payType == 2) {
        fragment.paymodel = model
        if (orderModel.paySwitch == "HJ_PAY") {
            HjWeChatMiniProgramPayLauncher.launch(
                fragment.requireActivity(),
                fragment.viewLifecycleOwner,
                orderModel.hjResult,
                odrerNo,
                onPaySuccess
            )
        } else {
            WXPayUtils.pay(orderModel)
        }
    } else {
        // Balance payment receives the model directly rather than through fragment.paymodel.
        fragment.postBalancePay(odrerNo, model, amountModel, password)
    }
}
