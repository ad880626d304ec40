/*
 * Agrees to a bounty task by posting the agree request through postOrderBean, then refreshes task
 * data when nothing is payable or starts a payment flow chosen by payType and the returned
 * paySwitch. The finally block always clears the submitting state.
 */
package com.solvanex.tjk.ui.task

import com.drake.channel.sendTag
import com.drake.tooltip.toast
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import kotlinx.coroutines.CoroutineScope

/**
 * 赏金任务-同意接单。
 * 接口：POST tjk/request/agree，无需支付时刷新页面数据，否则按 payType 拉起支付。
 */
internal suspend fun TaskSimpleDetailsActivity.agreeBountyTask(
    scope: CoroutineScope,
    payType: Int,
    model: TaskPoolTabModel,
    id: Int,
    uuid: String,
    totalAmountYuan: String,
    serviceFreeYuan: String
) {
    // The finally block runs even when postOrderBean throws or the coroutine is cancelled, and the
    // exception still propagates.
    try {
        val orderBean = scope.postOrderBean(
            "tjk/request/agree",
            null
        ) {
            json(
                "id" to id,
                "uuid" to uuid,
                "type" to 0,
                "payType" to payType,
                "totalAmount" to totalAmountYuan,
                "serviceFreeAmount" to serviceFreeYuan
            )
        }

        // The popup is dismissed only after a successful response, so after a failure it stays
        // open.
        bountyApprovePopup?.dismiss()
        if (!orderBean.realPay) {
            toast("通过接单成功")
            sendTag("refresh_page_data")
            postTaskData()
        } else {
            // With realPay true, a payType other than 1 or 2 starts no payment at all.
            if (payType == 1) {
                if (orderBean.paySwitch == "HJ_PAY") {
                    // Only the HJ launchers get a postTaskData callback here.
                    HjPayLauncher.launch(this, this, orderBean.hjResult.path, model.orderId) {
                        postTaskData()
                    }
                } else {
                    this.playOrderAliPay(orderBean.result)
                }
            } else if (payType == 2) {
                if (orderBean.paySwitch == "HJ_PAY") {
                    HjWeChatMiniProgramPayLauncher.launch(this, this, orderBean.hjResult, model.orderId) {
                        postTaskData()
                    }
                } else {
                    WXPayUtils.pay(orderBean)
                }
            }
        }
    } finally {
        bountyAgreeSubmitting = false
        // After success the popup was dismissed, so this reset mainly applies after failures.
        bountyApprovePopup?.let {
            if (it.isShow()) it.setSubmitting(false)
        }
    }
}
