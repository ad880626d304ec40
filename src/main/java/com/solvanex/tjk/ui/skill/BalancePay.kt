/*
 * Pays a skill order from the wallet balance with one boolean POST, and on success notifies
 * listeners, opens the chat and closes this screen. If serviceOrder is null, the body describes a
 * skill publish payment with the chosen fee. Otherwise it describes a service payment with a zero
 * amount and empty fee fields.
 */
package com.solvanex.tjk.ui.skill

import com.drake.channel.sendEvent
import com.drake.tooltip.toast
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.gson
import com.solvanex.tjk.ui.task.TaskAmountModel
import kotlinx.coroutines.coroutineScope

/**
 * When serviceOrder is null, index_fee must be a valid index into topModel.feeConfigList, or
 * building the body throws before any request is sent.
 */
suspend fun SkillSimpleDetailsActivity.balancePay(
    topModel: TaskAmountModel,
    password: String,
    orderNo: String
): Unit = coroutineScope {
    // The body is the gson output of the pairs below, and the call's boolean result decides
    // between the two toast branches.
    val success = postBoolean("pay/wallet/balancePay") {
        gson(
            //钱包密码
            "walletPassword" to password,

            //生成订单生成的orderNo
            "orderNo" to orderNo,

            //是否使用会员支付权益
            "usePrivilege" to is_vip_pay,


            "amount" to if (serviceOrder == null)
                topModel.amount.toDouble().getFormattedAmount()
            else
                "0",

            //服务费用 id，即对应的 feeId
            "serviceFeeId" to if (serviceOrder == null)
                topModel.feeConfigList[index_fee].id
            else
                "",

            //服务费用；特定支付免服务费
            "serviceFee" to if (serviceOrder == null)
                topModel.feeConfigList[index_fee].fee.getFormattedAmount()
            else
                "",

            "businessType" to if (serviceOrder == null) 30 else 21,

            "serviceItemOrder" to if (serviceOrder != null)
                serviceOrder
            else ""
            ,
            //业务 id
            "businessId" to uuid
        )
    }
    // Only true takes the success path; false shows the failure toast and leaves the activity open
    // for another attempt.
    if (success) {
        // The event is keyed by topModel.uuid, so only receivers registered for that tag see it.
        sendEvent(topModel.uuid, "close_taskdetails_activity_update_taskpool_data")
        toast("支付成功")
        postGoChatActivity()
        // The activity finishes immediately after starting the chat, without the 500 ms delay that
        // payCreate uses.
        finish()
    } else {
        toast("支付失败")
    }
}
