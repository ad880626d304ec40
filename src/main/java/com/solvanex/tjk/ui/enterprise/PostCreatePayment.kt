/*
 * Creates a payment order for the enterprise details screen, then either treats it as already paid
 * or hands it to the chosen payment channel. postCreatePayment posts the order and builds the
 * shared success callback. When realPay is true, it calls handlePaymentByMethod, which picks
 * password verification, Alipay or WeChat by payType. For WeChat, handleWeChatPayment chooses
 * between the mini-program launcher and WXPayUtils by paySwitch.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.gson
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.ui.task.TaskAmountModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postCreatePayment(payType:Int,activity:EnterpriseDetailsActivity,odrerNo:String,model:TaskAmountModel,bustoken:String) {
    // The body has two shapes. With no serviceOrder it is a publish payment (businessType 30)
    // carrying the formatted amount and the fee entry at getIndex_fee(). Otherwise it is
    // businessType 21, with those fields empty and serviceItemOrder set.
    val orderModel = Post<OrderBeanModel>("pay/create") {
        gson("idempotentToken" to bustoken,
            "description" to activity.binding.skmodel?.skillTitle,
            "remark" to if (activity.serviceOrder==null)"企业发布支付" else "企业服务支付",
            "expire" to 15,
            "totalAmount" to if (activity.serviceOrder==null)model.amount.toDouble().getFormattedAmount() else "",
            "serviceFeeId" to if (activity.serviceOrder==null)model.feeConfigList[activity.getIndex_fee()].id else "",
            "serviceFee" to if(activity.serviceOrder==null)model.feeConfigList[activity.getIndex_fee()].fee.getFormattedAmount() else "",
            "businessType" to if (activity.serviceOrder==null) 30 else 21,
            "serviceItemOrder" to if (activity.serviceOrder!=null) activity.serviceOrder else "",
            "orderTaskType" to 8,
            "outTradeNo" to odrerNo,
            "usePrivilege" to activity.is_vip_pay(),
            "businessId" to activity.uuid,
            "payType" to payType)
    }.await()
    // Runs on every success path. It notifies listeners keyed by the skill uuid when present,
    // opens chat, and finishes the screen 500 ms later through mHandler.
    val onPaySuccess: () -> Unit = {
        activity.binding.skmodel?.uuid?.let {
            sendEvent(it, "close_taskdetails_activity_update_taskpool_data")
        }
        toast("支付成功")
        activity.postGoChatActivity()
        activity.mHandler.postDelayed({
            activity.finish()
        }, 500)
    }
    // 无需实际支付时直接按支付成功处理
    if (!orderModel.realPay) {
        onPaySuccess()
        return
    }
    handlePaymentByMethod(payType, odrerNo, model, orderModel, activity, onPaySuccess)
}

fun CoroutineScope.handlePaymentByMethod(paymentMethod: Int, orderNumber: String, model: TaskAmountModel,orderModel: OrderBeanModel,activity:EnterpriseDetailsActivity,onPaySuccess: () -> Unit) {
    // Only 1, 2 and 3 are handled, and any other payType does nothing. The password branch does
    // not receive onPaySuccess.
    when (paymentMethod) {
        3 -> {
            activity.passWordVerify(orderNumber, model)
        }
        1 -> {
            // 支付宝支付
            if (orderModel.paySwitch == "HJ_PAY") {
                HjPayLauncher.launch(activity, activity, orderModel.hjResult.path, orderNumber, onPaySuccess)
            } else {
                activity.playOrderAliPay(orderModel.result)
            }
        }
        2 -> {
            // 微信支付
            handleWeChatPayment(orderNumber,orderModel,activity,onPaySuccess)
        }
    }
}

fun CoroutineScope.handleWeChatPayment(orderNumber: String,orderModel: OrderBeanModel,activity:EnterpriseDetailsActivity,onPaySuccess: () -> Unit) {
    // 支付通道为 HJ_PAY 时走小程序支付
    if (orderModel.paySwitch == "HJ_PAY") {
        activity.launchHjWeChatMiniPay(orderNumber,orderModel,onPaySuccess)
    } else {
        WXPayUtils.pay(orderModel)
    }
}

fun EnterpriseDetailsActivity.launchHjWeChatMiniPay(orderNumber: String,orderModel: OrderBeanModel,onPaySuccess: () -> Unit) {
    HjWeChatMiniProgramPayLauncher.launch(this, this, orderModel.hjResult, orderNumber, onPaySuccess)
}
