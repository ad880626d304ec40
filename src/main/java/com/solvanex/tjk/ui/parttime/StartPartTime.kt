/*
 * Resumes a part-time listing by posting its uuid to tjk/parttime/resume and toasting the server's
 * Boolean answer. The PartTimeDetailsActivity variant builds the request itself on the IO
 * dispatcher. It applies the body block, then the global interceptor, then runs the call
 * synchronously and converts the body to Boolean. The SignUpMePartTimeActivity variant hands the
 * same path and body to postStartPartTimeRequest. Both reload data only when the answer is true.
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
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun PartTimeDetailsActivity.startPartTime() {
    val block: BodyRequest.() -> Unit = {
        json("uuid" to uuid)
    }
    val isSuccess = coroutineScope {
        // POST executed on the IO dispatcher, response converted to Boolean
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            coroutineContext.ensureActive()
            val request = BodyRequest()
            request.setPath("tjk/parttime/resume")
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            request.block()
            val baseRequest: BaseRequest = request
            // Runs after block(), so an installed interceptor sees the uuid body already set.
            NetConfig.requestInterceptor?.interceptor(baseRequest)
            baseRequest.okHttpRequest.setKType(typeOf<Boolean>())
            val response = baseRequest.okHttpClient.newCall(baseRequest.buildRequest()).execute()
            try {
                // A converter result that is not a Boolean fails this cast and is rewrapped by the
                // last catch as ConvertException.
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
    // A thrown exception skips both toasts; only a returned false shows the failure one.
    if (isSuccess) {
        "开启成功".toast()
        getPartTimeData()
    } else {
        "开启失败".toast()
    }
}

internal suspend fun CoroutineScope.startPartTime (activity:SignUpMePartTimeActivity) {
    val success = postStartPartTimeRequest("tjk/parttime/resume") {
        json("uuid" to activity.uuid)
    } .await()
    if (success) {
        toast("开启成功")
        // Only this variant broadcasts refresh_page_data before reloading.
        sendTag( "refresh_page_data" )
        activity.getPartTimeData()
    }else {
        toast("开启失败")
    }
}
