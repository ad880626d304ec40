/*
 * Creates a payment order on the server, then finishes it according to the returned OrderBeanModel
 * and the chosen payType. If realPay is false, the success path runs at once. Otherwise type 3
 * goes to password verification, 1 to Alipay and 2 to WeChat. For types 1 and 2, paySwitch
 * "HJ_PAY" selects a launcher that receives the shared success callback, while other values use
 * the direct SDK calls.
 */
package com.solvanex.tjk.ui.skill

import com.drake.channel.sendEvent
import com.drake.tooltip.toast
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.gson
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.ui.task.TaskAmountModel
import kotlinx.coroutines.coroutineScope

/**
 * bustoken is sent as idempotentToken, and odrerNo serves both as outTradeNo and as the order key
 * handed to the later payment step.
 */
internal suspend fun SkillSimpleDetailsActivity.payCreate(
    payType: Int,
    odrerNo: String,
    amountModel: TaskAmountModel,
    bustoken: String
): Unit = coroutineScope {

    // await suspends until the POST finishes; a network or conversion failure throws here, so no
    // payment step runs.
    val orderModel = postOrderBean("pay/create") {

        // The fields split on serviceOrder as in balancePay, except that a service order sends
        // totalAmount as "" rather than "0".
        gson(

            "idempotentToken" to bustoken,


            //订单描述
            "description" to binding.skmodel?.skillTitle,

            //备注
            "remark" to if (serviceOrder == null) "技能发布支付" else "技能服务支付",

            "expire" to 15,
            //交易金额
            "totalAmount" to if (serviceOrder == null)
                amountModel.amount.toDouble().getFormattedAmount()
            else
                "",

            //服务费用 id，即对应的 feeId
            "serviceFeeId" to if (serviceOrder == null)
                amountModel.feeConfigList[index_fee].id
            else
                "",

            //服务费用；特定支付免服务费
            "serviceFee" to if (serviceOrder == null)
                amountModel.feeConfigList[index_fee].fee.getFormattedAmount()
            else
                "",

            "businessType" to if (serviceOrder == null) 30 else 21,

            "serviceItemOrder" to if (serviceOrder != null)
                serviceOrder
            else ""
            ,
            //外部订单号
            "outTradeNo" to odrerNo,

            //是否使用会员支付权益
            "usePrivilege" to is_vip_pay,

            //业务 id
            "businessId" to uuid,
            //支付类型 :支付方式 1支付宝 2微信 3钱包支付
            "payType" to payType
        )
    }.await()


    // This is the single success routine, shared by the realPay shortcut and both HJ launchers.
    val function: () -> Unit = {
        binding.skmodel?.uuid?.let {
            // If skmodel or its uuid is null, the close and refresh event is skipped, but the rest
            // of the routine still runs.
            sendEvent(it, "close_taskdetails_activity_update_taskpool_data")
        }
        toast("支付成功")
        postGoChatActivity()
        mHandler.postDelayed({
            // finish is posted 500 ms later through mHandler, so it runs after the toast and the
            // chat navigation have been issued.
            finish()
        }, 500)

    }
    // A false realPay means no client-side payment step is taken for this order.
    if (!orderModel.realPay) {
        function()
        return@coroutineScope
    }

    // The when has no else branch, so any payType other than 1, 2 or 3 does nothing after the
    // order is created.
    when (payType) {
        // The wallet payment needs the password step, which receives the same order number and
        // amount model.
        3 -> passWordVerify(odrerNo, amountModel)
        //支付宝支付
        1 -> {
            if (orderModel.paySwitch == "HJ_PAY") {
                HjPayLauncher.launch(
                    this@payCreate,
                    this@payCreate,
                    orderModel.hjResult.path,
                    odrerNo, function
                )
            } else {
                // The direct Alipay path uses orderModel.result and is not given the success
                // callback.
                playOrderAliPay(orderModel.result)
            }

        }

        // 微信支付
        2 -> {
            if (orderModel.paySwitch == "HJ_PAY") {
                HjWeChatMiniProgramPayLauncher.launch(
                    this@payCreate,
                    this@payCreate,
                    orderModel.hjResult,
                    odrerNo,
                    function
                )
            } else {
                // The direct WeChat path receives the whole order model and is not given the
                // success callback.
                WXPayUtils.pay(orderModel)
            }
        }
    }
}
