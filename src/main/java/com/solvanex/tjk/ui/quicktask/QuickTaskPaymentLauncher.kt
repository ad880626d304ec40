/*
 * Starts payment for a quick task order and turns the outcome into a Result. The payment code must
 * be 1 or 2. An order whose realPay is false returns VERIFY without paying. For the HJ_PAY switch,
 * the code chooses an HJ launcher by payment code and returns STARTED, handing it onVerified as
 * its success callback. Otherwise, code 1 runs Alipay's PayTask on the IO dispatcher and maps its
 * resultStatus. Code 2 requires six signing fields to be non-blank before it calls WXPayUtils.pay.
 */
package com.solvanex.tjk.ui.quicktask

import androidx.fragment.app.FragmentActivity

import com.alipay.sdk.app.PayTask
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object QuickTaskPaymentLauncher {

    enum class Result {
        SUCCESS,
        PENDING,
        VERIFY,
        CANCELLED,
        FAILED,
        STARTED,
    }

    /**
     * Maps only the listed codes: two map to PENDING, one to CANCELLED, and null or any unlisted
     * code gives FAILED.
     */
    internal fun alipayResult(status: String?): Result = when (status) {
        "9000" -> Result.SUCCESS
        "8000" -> Result.PENDING
        "6004" -> Result.PENDING
        "6001" -> Result.CANCELLED
        else -> Result.FAILED
    }

    suspend fun launch(
        activity: FragmentActivity,
        order: QuickTaskPaymentOrder,
        onVerified: () -> Unit,
    ): Result {
        // Any other code, such as 0 or 3, fails before the order fields are read.
        if (order.payment !in 1..2) return Result.FAILED
        val openOrder = order.sdkParameters
        if (!openOrder.realPay) return Result.VERIFY
        if (openOrder.paySwitch == "HJ_PAY") {
            if (openOrder.hjResult.path.isBlank()) return Result.FAILED
            if (order.payment == 1) {
                HjPayLauncher.launch(
                    activity = activity,
                    lifecycleOwner = activity,
                    paymentPath = openOrder.hjResult.path,
                    orderNo = order.orderNo,
                    onSuccess = onVerified,
                )
            } else {
                HjWeChatMiniProgramPayLauncher.launch(
                    activity = activity,
                    lifecycleOwner = activity,
                    paymentInfo = openOrder.hjResult,
                    orderNo = order.orderNo,
                    onSuccess = onVerified,
                )
            }
            // STARTED only means the flow was launched; this call never sees whether it succeeded.
            return Result.STARTED
        }

        return when (order.payment) {
            1 -> {
                if (openOrder.result.isBlank()) return Result.FAILED
                // payV2 runs on the IO dispatcher, and its returned map is read for resultStatus.
                val result = withContext(Dispatchers.IO) {
                    PayTask(activity).payV2(openOrder.result, true)
                }
                alipayResult(result["resultStatus"])
            }

            2 -> {
                if (listOf(
                        openOrder.partnerid,
                        openOrder.prepayid,
                        openOrder.noncestr,
                        openOrder.timestamp,
                        openOrder.sign,
                        openOrder.packageValue,
                    ).any { it.isBlank() }
                ) {
                    return Result.FAILED
                }
                // A true return yields STARTED, not SUCCESS, because the final outcome is not
                // known here.
                if (WXPayUtils.pay(openOrder)) Result.STARTED else Result.FAILED
            }

            else -> Result.FAILED
        }
    }
}
