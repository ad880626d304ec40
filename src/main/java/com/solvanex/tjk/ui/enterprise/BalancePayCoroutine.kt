/*
 * Pays for an order from the wallet balance, then acts on the server's yes/no answer. invoke
 * starts an async job on the IO dispatcher inside the caller's scope. The job builds a JSON POST
 * body from the model and the activity's current state, sends it, and converts the reply to a
 * Boolean. On true it sends an event keyed by the model's uuid, shows a toast, calls
 * postGoChatActivity and finishes the activity; on false it only shows a toast.
 */
package com.solvanex.tjk.ui.enterprise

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

class BalancePayCoroutine (
    private val model:TaskAmountModel,
    private val activity: EnterpriseDetailsActivity,
    private val password:String,
    private val orderNo:String
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun invoke(scope: CoroutineScope) {
        //创建一个异步协程任务，在IO线程上发起余额支付请求
        //NetDeferred是net网络请求时自定义的类，可通过await方法等待获取服务器返回结果
        val result: NetDeferred<Boolean> =
            NetDeferred(
                //启动异步协程
                scope.async(Dispatchers.IO+ SupervisorJob( )) {
                    // Throws here if the coroutine is already cancelled, so no payment request is
                    // sent.
                    coroutineContext.ensureActive()
                    val request = BodyRequest().apply {
                        setPath("pay/wallet/balancePay")
                        this.method = Method.POST
                        setGroup(coroutineContext[CoroutineExceptionHandler])
                        tag(null)
                        // The body depends on activity.serviceOrder. When it is null, amount and
                        // fee come from the model and from feeConfigList at getIndex_fee(), which
                        // must be a valid index, and businessType is 30. Otherwise amount is "0",
                        // the fee fields are empty, businessType is 21 and serviceItemOrder
                        // carries the order.
                        gson(
                            "walletPassword" to password,
                            "orderNo" to orderNo,
                            "usePrivilege" to activity.is_vip_pay(),
                            "amount" to if(activity.serviceOrder == null) model.amount.toDouble().getFormattedAmount() else "0",
                            "serviceFeeId" to if(activity.serviceOrder == null) model.feeConfigList[activity.getIndex_fee()].id else "",
                            "serviceFee" to if(activity.serviceOrder == null) model.feeConfigList[activity.getIndex_fee()].fee.getFormattedAmount() else "",//服务费用
                            "businessType" to if(activity.serviceOrder == null) 30 else 21,
                            if(activity.serviceOrder != null) "serviceItemOrder" to activity.serviceOrder else  "serviceItemOrder" to "" ,
                            "businessId" to  activity.uuid
                        )
                    }
                    // The global interceptor, if one is set, runs before buildRequest, so any
                    // change it makes is sent.
                    NetConfig.requestInterceptor?.interceptor(request)
                    request.okHttpRequest.setKType(typeOf<Boolean>())
                    // execute() blocks this IO thread until the response arrives.
                    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
                    try {
                        // Cancellation and NetException pass through unchanged; any other
                        // converter error is wrapped in a ConvertException that keeps the
                        // response.
                        response.request.converter()
                            .onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: NetException) {
                        throw e
                    } catch (e: Throwable) {
                        throw ConvertException(response, "An unexpected error occurred in the converter", e)
                    }
                }
            )

        //等待远端服务器返回支付结果
        val success :Boolean= result.await()
        // A request or converter error thrown by await skips both branches and reaches the caller
        // of invoke.
        if(success){
            //支付成功
            sendEvent(model.uuid,"close_taskdetails_activity_update_taskpool_data")
            "支付成功".toast()
            activity.postGoChatActivity()
            //让该activity关闭
            activity.finish()
        }else{
            "支付失败".toast()
        }
    }
}
