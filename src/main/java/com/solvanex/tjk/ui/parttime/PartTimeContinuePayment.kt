/*
 * Opens a bottom payment popup for an existing order and, once a pay type is picked, posts the
 * order number and type to "pay/continue" inside a network scope tied to the activity. The reply
 * is routed by type and by its paySwitch field: type 1 goes to Alipay, type 2 to WeChat, and any
 * other type only shows a toast.
 */
package com.solvanex.tjk.ui.parttime

import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 继续支付兼职订单的服务费。
 *
 * 该方法打开底部支付弹窗，选择支付方式后通过 `pay/continue` 接口获取支付参数并拉起支付。
 */
object PartTimeContinuePayment {

    /**
     * The refreshed callback runs directly after the Alipay SDK returns, or is handed to the HJ
     * launchers; the WXPayUtils branch never calls it here.
     */
    fun show(
        activity: FragmentActivity,
        orderNo: String,
        amount: String,
        refreshed: () -> Unit,
    ): BottomPaymentPopView {
        val paymentView = BottomPaymentPopView(activity) { type, _, _ ->
            activity.scopeNetLife {
                val response = Post<OrderBeanModel>("pay/continue") {
                    json(
                        "orderNo" to orderNo,
                        "payType" to type,
                    )
                }.await()

                when (type) {
                    // When paySwitch is "HJ_PAY", the HJ launcher is used instead of the SDK
                    // payload in response.result.
                    1 -> if (response.paySwitch == "HJ_PAY") {
                        HjPayLauncher.launch(
                            activity,
                            activity,
                            response.hjResult.path,
                            orderNo,
                            refreshed,
                        )
                    } else {
                        // payV2 blocks until the Alipay screen closes, so it runs on the IO
                        // dispatcher. Its result is ignored, and refreshed runs whether the
                        // payment succeeded or not.
                        withContext(Dispatchers.IO) {
                            PayTask(activity).payV2(response.result, true)
                        }
                        refreshed()
                    }
                    2 -> if (response.paySwitch == "HJ_PAY") {
                        HjWeChatMiniProgramPayLauncher.launch(
                            activity,
                            activity,
                            response.hjResult,
                            orderNo,
                            refreshed,
                        )
                    } else {
                        WXPayUtils.pay(response)
                    }
                    else -> toast("请使用支付宝或微信支付")
                }
            }
        }.setTastAmount(
            amount,
            "支付服务费进行发布",
            "",
            "请在付款倒计时结束前完成支付",
        )
        paymentView.isPending = true
        // The popup is shifted up by the navigation bar height when one is present. Outside
        // touches are disabled, so only the view itself can close it.
        XPopup.Builder(activity)
            .offsetY(if (isNavigationBar(activity)) -activity.getNavigationBarHeight() else 0)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(paymentView)
            .show()
        return paymentView
    }
}
