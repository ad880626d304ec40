/*
 * Pauses a part-time listing by posting its uuid to tjk/parttime/pause and toasting the Boolean
 * result. The PartTimeDetailsActivity variant performs the request by hand on the IO dispatcher.
 * It runs the interceptor after the body is set and converts the response to Boolean. The
 * SignUpMePartTimeActivity variant uses the Post<Boolean> helper for the same path and body. Each
 * reloads its activity's data only on a true answer.
 */
package com.solvanex.tjk.ui.parttime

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
import com.drake.channel.sendTag
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun PartTimeDetailsActivity.stopPartTime() {
    val block: BodyRequest.() -> Unit = {
        json("uuid" to uuid)
    }
    val isSuccess = coroutineScope {
        // POST executed on the IO dispatcher, response converted to Boolean
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            coroutineContext.ensureActive()
            val request = BodyRequest()
            request.setPath("tjk/parttime/pause")
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            request.block()
            val baseRequest: BaseRequest = request
            NetConfig.requestInterceptor?.interceptor(baseRequest)
            // Boolean is recorded as the expected type before the call is built, matching the type
            // passed to onConvert below.
            baseRequest.okHttpRequest.setKType(typeOf<Boolean>())
            val response = baseRequest.okHttpClient.newCall(baseRequest.buildRequest()).execute()
            try {
                // Any failure other than cancellation or NetException, including a non-Boolean
                // result, surfaces as a ConvertException carrying the response.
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
    // This variant only reloads; unlike the sign-up page variant, it sends no refresh_page_data
    // tag.
    if (isSuccess) {
        "暂停成功".toast()
        getPartTimeData()
    } else {
        "暂停失败".toast()
    }
}

suspend fun CoroutineScope.stopPartTime(activity: SignUpMePartTimeActivity) {

    val result = Post<Boolean>("tjk/parttime/pause"){
        json("uuid" to activity.uuid)
    }.await()

    if (result){
        toast("暂停成功")
        // The tag goes out before the reload, so any receivers of refresh_page_data are notified
        // first.
        sendTag("refresh_page_data")
        activity.getPartTimeData()
    }else{
        toast("暂停失败")
    }

}
