/*
 * Creates a payment order on the server for a skill posting and then starts the matching payment
 * step.
 */
package com.solvanex.tjk.ui.resume

import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.ui.task.TaskAmountModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postCreatePay(fragment:AddResumeFragment,payType:Int,outTradeNo:String,model:TaskAmountModel,bustoken:String){
    // fragment.indexFee must be a valid index into model.feeConfigList, or building the body
    // throws IndexOutOfBoundsException.
    val detail = Post<OrderBeanModel>("pay/create"){
        json(
            "idempotentToken" to bustoken,
            "description" to model.title,
            "remark" to "技能发布支付",
            "expire" to 15,
            "totalAmount" to model.amount.toDouble().getFormattedAmount(),
            "serviceFeeId" to model.feeConfigList[fragment.indexFee].id,
            "serviceFee" to model.feeConfigList[fragment.indexFee].fee.getFormattedAmount(),
            "outTradeNo" to outTradeNo,
            "usePrivilege" to fragment.isVipPay,

            "businessType" to 30,
            "businessId" to model.uuid,
            "payType" to payType)
    }
    // Suspends until the order response arrives; if the request fails, the exception is thrown
    // here and no payment step runs.
    val bn = detail.await()
    // A false realPay skips every payment step: the else branch shows success and closes the
    // activity at once.
    if (bn.realPay){
        when(payType){
            1 ->{
                // When paySwitch is "HJ_PAY", the launcher's success callback shows a toast and
                // finishes the activity; any other value falls back to fragment.playOrderAliPay
                // with bn.result.
                if (bn.paySwitch == "HJ_PAY") HjPayLauncher.launch(fragment.requireActivity(), fragment.viewLifecycleOwner, bn.hjResult.path, outTradeNo) {
                    toast("支付成功")
                    fragment.requireActivity().finish()
                } else fragment.playOrderAliPay(bn.result)

            }
            2 ->{
                 // Same switch for payType 2: "HJ_PAY" goes to the mini-program launcher with the
                 // whole hjResult, and any other value goes to WXPayUtils.pay with the order.
                 if (bn.paySwitch == "HJ_PAY") HjWeChatMiniProgramPayLauncher.launch(fragment.requireActivity(), fragment.viewLifecycleOwner, bn.hjResult, outTradeNo) {
                    toast("支付成功")
                    fragment.requireActivity().finish()
                } else WXPayUtils.pay(bn)
            }
            // payType 3 only hands off to fragment.passWordVerify; any other payType does nothing
            // here.
            3 ->{
                fragment.passWordVerify(outTradeNo,model)
                }
        }
    }else{
        toast("支付成功")
        fragment.requireActivity().finish()
    }
}
