/*
 * Pays an order from the wallet balance. postBalancePay builds a JSON body from the activity's
 * state and runs postBalancePayRequest on the IO dispatcher. On a true result it posts an event,
 * opens chat and finishes the activity. The request helper sets the path, method and group,
 * applies the caller's body block and then any global interceptor, and converts the reply to
 * Boolean.
 */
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
import com.solvanex.common.ext.gson
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.tjk.ui.task.TaskAmountModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.postBalancePay(
    activity: SkillDetailsActivity,
    model: TaskAmountModel,
    password: String,
    orderNo: String,
) {
    // The fresh SupervisorJob replaces the scope's job as parent, so a failed request surfaces
    // through await instead of cancelling the caller's scope.
    val requestDefer = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postBalancePayRequest("pay/wallet/balancePay", null) {
            // With serviceOrder null, amount and fee come from model and the fee entry at
            // getIndex_fee(), and businessType is 30; an out-of-range index throws here. Otherwise
            // amount is "0", the fee fields are empty, businessType is 21 and serviceOrder is
            // sent.
            gson(
                "walletPassword" to password,
                "orderNo" to orderNo,
                "usePrivilege" to activity.is_vip_pay(),
                "amount" to if (activity.serviceOrder == null) model.amount.toDouble().getFormattedAmount() else "0",
                "serviceFeeId" to if (activity.serviceOrder == null) model.feeConfigList[activity.getIndex_fee()].id else "",
                "serviceFee" to if (activity.serviceOrder == null) model.feeConfigList[activity.getIndex_fee()].fee.getFormattedAmount() else "",
                "businessType" to if (activity.serviceOrder == null) 30 else 21,
                if (activity.serviceOrder != null) "serviceItemOrder" to activity.serviceOrder else "serviceItemOrder" to "",
                "businessId" to activity.uuid,
            )
        }
    })
    // Exceptions from the request are rethrown here, so only a false result reaches the failure
    // toast.
    val result = requestDefer.await()
    if (result) {
        sendEvent(model.uuid, "close_taskdetails_activity_update_taskpool_data")
        toast("支付成功")
        // Chat is opened before finish() closes this activity.
        activity.postGoChatActivity()
        activity.finish()
    } else {
        toast("支付失败")
    }
}

// Builds and executes the POST request synchronously and converts the response body to Boolean.
@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.postBalancePayRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): Boolean {
    // Throws at once if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Runs after block, so the interceptor sees the filled body.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // Cancellation and network exceptions pass through unchanged; any other converter failure
        // is wrapped in a ConvertException that carries the response.
        return response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
