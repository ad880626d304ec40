/*
 * Creates a payment order for a skill details screen, then picks how the client completes payment.
 * A null serviceOrder sends a skill-publish order with business type 30, the amount and the chosen
 * fee; otherwise a type 21 order carries the serviceOrder with empty amount and fee fields. A
 * shared success closure notifies listeners, opens the chat and finishes the activity.
 */
package com.solvanex.tjk.ui.skill

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.gson
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.ui.task.TaskAmountModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.createPay(activity: SkillDetailsActivity, payType: Int, odrerNo: String, taskModel: TaskAmountModel, bustoken: String) {

    val result = Post<OrderBeanModel>("pay/create") {
            gson(
               "idempotentToken" to bustoken,
                "description" to activity.binding.skmodel?.skillTitle,
                "remark" to (if (activity.serviceOrder == null) "技能发布支付" else "技能服务支付"),
                "expire" to 15,
                "totalAmount" to if (activity.serviceOrder == null) taskModel.amount.toDouble().getFormattedAmount() else "",
                "serviceFeeId" to if (activity.serviceOrder == null) taskModel.feeConfigList[activity.getIndex_fee()].id else "",
                "serviceFee" to if (activity.serviceOrder == null) taskModel.feeConfigList[activity.getIndex_fee()].fee.getFormattedAmount() else "",
                "businessType" to if (activity.serviceOrder == null) 30 else 21,
                "serviceItemOrder" to if (activity.serviceOrder != null) activity.serviceOrder else "",
                "outTradeNo" to odrerNo,
                "usePrivilege" to activity.is_vip_pay(),
                "businessId" to activity.uuid, "payType" to payType)
    }
    result.await().let { result ->

        val start: () -> Unit = {
            activity.binding.skmodel?.uuid?.let {
                // Sends an event keyed by the skill uuid; skipped when the model or its uuid is
                // null.
                sendEvent(it,"close_taskdetails_activity_update_taskpool_data")
            }

            com.drake.tooltip.toast("支付成功")
            //前往群聊
            activity.postGoChatActivity()
            activity.mHandler.postDelayed({
                // The activity finishes 500 ms after the toast and chat navigation.
                activity.finish()
            }, 500)
        }

        // Success runs at once when realPay is false; otherwise payType 3 goes to password
        // verification, 1 and 2 to external payment, and any other value does nothing.
        if (!result.realPay) {
            start()
        } else if (payType == 3) {
            activity.passWordVerify(odrerNo, taskModel)
        } else if (payType == 1) {
            // Only the HJ_PAY launchers receive start as their completion callback.
            if(result.paySwitch == "HJ_PAY"){
                HjPayLauncher.launch(
                    activity,
                    activity,
                    result.hjResult.path,
                    odrerNo,
                    start
                )
            }else{
                activity.playOrderAliPay(result.result)
            }
        } else if (payType == 2) {
            if(result.paySwitch == "HJ_PAY"){
                HjWeChatMiniProgramPayLauncher.launch(activity,activity, result.hjResult,odrerNo,start)
            }else{
                WXPayUtils.pay(result)
            }
        }

    }


}
