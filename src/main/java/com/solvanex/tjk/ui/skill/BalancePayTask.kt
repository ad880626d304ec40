/*
 * Sends a wallet balance payment as a blocking OkHttp call inside an IO async block, then, back in
 * the calling coroutine, acts on the Boolean reply by showing a toast, notifying the fragment and
 * closing its activity. The request body is built from the amount model, the fee entry picked by
 * the fragment's indexFee, the wallet password and the order number. Converter failures other than
 * cancellation and NetException are rewrapped as ConvertException, and await rethrows any failure
 * to the caller of run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solvanex.tjk.ui.skill

import com.drake.channel.sendEvent
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.tooltip.toast
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.tjk.ui.task.TaskAmountModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 余额支付异步请求。
 */
internal class BalancePayTask(
    private val model: TaskAmountModel,
    private val fragment: AddSkillFragment,
    private val password: String,
    private val orderNo:String
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run(scope: CoroutineScope) {
        // The new SupervisorJob becomes the parent of this async job. A failure here therefore
        // does not cancel scope, and cancelling scope does not stop the request. Errors still
        // reach run through await.
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            ensureActive()
            val request = BodyRequest()
            request.path = "pay/wallet/balancePay"
            request.method = Method.POST
            request.group = coroutineContext[CoroutineExceptionHandler]
            request.tag(null)
            // The fee entry is looked up by fragment.indexFee when the body is built. An index
            // outside feeConfigList throws inside the async block and resurfaces from await.
            request.json(
                "walletPassword" to password,
                "orderNo" to orderNo,
                "amount" to model.amount.toDouble().getFormattedAmount(),
                "serviceFee" to model.feeConfigList[fragment.indexFee].fee.getFormattedAmount(),
                "serviceFeeId" to model.feeConfigList[fragment.indexFee].id,
                "businessType" to 30,
                "usePrivilege" to true,
                "businessId" to model.uuid
            )
            NetConfig.requestInterceptor?.interceptor(request)
            // The Boolean target type is stored on the builder before buildRequest, so the built
            // request that the converter reads carries it.
            request.okHttpRequest.setKType(typeOf<Boolean>())
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            try {
                response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        })
        // await resumes in the caller's context, not on IO, so the toasts and fragment calls below
        // run there.
        val result = deferred.await()
        if (result) {
            // Success flow
            toast("支付成功")
            sendEvent(model.uuid, "close_taskdetails_activity_update_taskpool_data")
            fragment.notifyPublishFlowFinished()
            // On success the activity finishes 500 ms later through the fragment's handler. On
            // failure it finishes at once, after the switch to pending pay.
            fragment.mHandler.postDelayed({ fragment.activity?.finish() }, 500L)
        } else {
            // Failure flow
            fragment.payErrorGoPendingPay()
            toast("支付失败")
            fragment.notifyPublishFlowFinished()
            fragment.activity?.finish()
        }
    }
}
