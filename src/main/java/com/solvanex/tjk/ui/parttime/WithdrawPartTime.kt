/*
 * Withdraws a part-time listing by posting its uuid to tjk/parttime/withdraw and toasting the
 * Boolean answer. The PartTimeDetailsActivity variant builds and executes the request on the IO
 * dispatcher, applying the interceptor and converting the body to Boolean by hand. The
 * SignUpMePartTimeActivity variant gets the same result through Post<Boolean>. On true, both
 * broadcast refresh_page_data and then reload their activity's data; on false, they only toast.
 */
package com.solvanex.tjk.ui.parttime

import com.drake.channel.sendTag
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.tooltip.toast
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun PartTimeDetailsActivity.withdrawPartTime() {
    val block: BodyRequest.() -> Unit = {
        json("uuid" to uuid)
    }
    val isSuccess = coroutineScope {
        // POST executed on the IO dispatcher, response converted to Boolean
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            // Stops before building anything if the surrounding coroutine was already cancelled.
            coroutineContext.ensureActive()
            val request = BodyRequest()
            request.setPath("tjk/parttime/withdraw")
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            request.block()
            val baseRequest: BaseRequest = request
            NetConfig.requestInterceptor?.interceptor(baseRequest)
            baseRequest.okHttpRequest.setKType(typeOf<Boolean>())
            // execute() blocks the IO thread until the response arrives. A transport failure
            // throws here, outside the try, so it is not wrapped as ConvertException.
            val response = baseRequest.okHttpClient.newCall(baseRequest.buildRequest()).execute()
            try {
                response.request.converter().onConvert<Any>(typeOf<Boolean>().javaType, response) as Boolean
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }).await()
    }
    if (isSuccess) {
        "撤回成功".toast()
        // Unlike the pause and resume details variants, withdraw also sends refresh_page_data
        // here.
        sendTag("refresh_page_data")
        getPartTimeData()
    } else {
        "撤回失败".toast()
    }
}

suspend fun CoroutineScope.withdrawPartTime(activity: SignUpMePartTimeActivity) {

    val result = Post<Boolean>("tjk/parttime/withdraw"){
        json("uuid" to activity.uuid)
    }.await()

    // A server answer of false only toasts; no refresh or reload happens.
    if (result){
        toast("撤回成功")
        sendTag("refresh_page_data")
        activity.getPartTimeData()
    }else{
        toast("撤回失败")
    }
}
