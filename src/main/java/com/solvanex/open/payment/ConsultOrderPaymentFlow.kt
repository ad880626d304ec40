/*
 * Runs payment for one skill-service order. It checks the confirm info, shows a bottom payment
 * sheet and, when the user picks a method, fetches pay settings, creates the payment order on the
 * server, then goes to wallet password, Alipay, WeChat or HJ launchers. The submitting flag makes
 * createPayment ignore a second pick while its request runs, and is cleared when that scope
 * finishes. Every success path ends in paymentSuccess, which posts an event carrying uuid and
 * shows a toast.
 */
package com.solvanex.open.payment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.drake.channel.sendEvent
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.ext.gson
import com.solvanex.model.enhance.Json
import com.solvanex.open.BottomPaymentSkillServicePopView
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.ServiceItemOrder
import com.solvanex.open.SkillPayConfirmModel
import com.solvanex.open.util.WXPayUtils
import com.lxj.xpopup.XPopup
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds one order's context; call show to start. uuid is sent as businessId and as the payload of
 * the success event.
 */
internal class ConsultOrderPaymentFlow(
    private val activity: FragmentActivity,
    private val uuid: String,
    private val task_type: Int,
    private val info: SkillPayConfirmModel,
) {
    /**
     * Set at the start of createPayment and cleared in its finally block; nothing else reads or
     * writes it.
     */
    private var submitting = false

    fun show() {
        // Stops before any popup for a blank uuid, a quantity of 0 or less, or a fee that is NaN,
        // infinite or negative; for example, serviceFee = -1.0 only shows the toast.
        if (uuid.isBlank() || info.quantity <= 0 || !info.serviceFee.isFinite() || info.serviceFee < 0) {
            toast("订单信息异常，请重新获取付款信息")
            return
        }
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .autoFocusEditText(false)
            .moveUpToKeyboard(false)
            .asCustom(
                BottomPaymentSkillServicePopView(activity) { payType, order ->
                    createPayment(payType, order)
                }.setConsultOrder(info)
            )
            .show()
    }

    /**
     * The GET must come first: its token becomes idempotentToken, and its outTradeNo is reused for
     * pay/create, the wallet and the HJ launchers.
     */
    private fun createPayment(payType: Int, order: ServiceItemOrder) {
        if (submitting) return
        submitting = true
        activity.scopeNetLife {
            val paySettings = Json(Get<String>("pay") {
                param("businessType", "order_create")
            }.await())
            val orderNo = paySettings.str("outTradeNo")
            val createPayResult = Post<OrderBeanModel>("pay/create") {
                gson(
                    "idempotentToken" to paySettings.str("token"),
                    "description" to info.serviceItemTitle.ifBlank { info.serviceTitle },
                    "remark" to "技能服务支付",
                    "expire" to 15,
                    "totalAmount" to order.totalPrice,
                    "serviceFeeId" to "",
                    "serviceFee" to "",
                    "businessType" to 21,
                    "orderTaskType" to if (task_type == 2) 2 else 8,
                    "orderSkillTask" to order.serviceParams(),
                    "outTradeNo" to orderNo,
                    "usePrivilege" to false,
                    "businessId" to uuid,
                    "payType" to payType
                )
            }.await()
            // If realPay is false, no payment step follows and success fires at once. Otherwise 3
            // is wallet, 1 is Alipay and 2 is WeChat. The HJ_PAY checks sit above the plain 1 and
            // 2 branches so those cannot catch them first. Any other payType does nothing.
            if (!createPayResult.realPay) {
                paymentSuccess()
            } else when {
                payType == 3 -> showPassword(orderNo, order)
                payType == 1 && createPayResult.paySwitch == "HJ_PAY" -> {
                    HjPayLauncher.launch(
                        activity = activity,
                        lifecycleOwner = activity,
                        paymentPath = createPayResult.hjResult.path,
                        orderNo = orderNo,
                        onSuccess = ::paymentSuccess,
                    )
                }
                payType == 1 -> payWithAlipay(createPayResult.result)
                payType == 2 && createPayResult.paySwitch == "HJ_PAY" -> {
                    HjWeChatMiniProgramPayLauncher.launch(
                        activity = activity,
                        lifecycleOwner = activity,
                        paymentInfo = createPayResult.hjResult,
                        orderNo = orderNo,
                        onSuccess = ::paymentSuccess,
                    )
                }
                payType == 2 -> WXPayUtils.pay(createPayResult)
            }
        }.finally {
            // Runs on success, error or cancellation, so the sheet can submit again after a failed
            // request.
            submitting = false
        }
    }

    /**
     * Builds the order map used by both pay/create and balancePay. serviceItemId is added only
     * when positive, so 0 leaves the key out.
     */
    private fun ServiceItemOrder.serviceParams(): Map<String, Any> {
        val params = mutableMapOf<String, Any>(
            "quantity" to quantity,
            "totalPrice" to totalPrice,
            "orderRemark" to orderRemark,
            "expectStartTime" to expectStartTime,
            "expectEndTime" to expectEndTime,
            "longitude" to longitude,
            "latitude" to latitude,
            "province" to province,
            "city" to city,
            "street" to street,
            "address" to address
        )
        if (serviceItemId > 0) {
            params["serviceItemId"] = serviceItemId
        }
        return params
    }

    /**
     * Each password entry starts its own balancePay call with amount "0" and the full order map. A
     * true reply means success and false shows a failure toast.
     */
    private fun showPassword(orderNo: String, order: ServiceItemOrder) {
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .asCustom(
                PasswordKeyboardPopup(activity) { password ->
                    activity.scopeNetLife {
                        val paid = Post<Boolean>("pay/wallet/balancePay") {
                            gson(
                                "walletPassword" to password,
                                "orderNo" to orderNo,
                                "usePrivilege" to false,
                                "amount" to "0",
                                "serviceFeeId" to "",
                                "serviceFee" to "",
                                "businessType" to 21,
                                "serviceItemOrder" to order.serviceParams(),
                                "businessId" to uuid
                            )
                        }.await()
                        if (paid) paymentSuccess() else toast("支付失败")
                    }
                }.setPayMoney(order.totalPrice)
            ).show()
    }

    /**
     * payV2 blocks, so it runs on the IO dispatcher. Only resultStatus "9000" counts as success;
     * any other status or exception shows the failure toast.
     */
    private fun payWithAlipay(payInfo: String) {
        activity.lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { PayTask(activity).payV2(payInfo, true) }
                if (result["resultStatus"] == "9000") paymentSuccess() else toast("支付失败")
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                toast("支付失败")
            }
        }
    }

    /**
     * Sends uuid as the event with the given tag, then shows the toast.
     */
    private fun paymentSuccess() {
        sendEvent(uuid, "close_taskdetails_activity_update_taskpool_data")
        toast("支付成功")
    }
}
