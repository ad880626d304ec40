/*
 * Sends a POST to the given url off the main thread and returns a Deferred that completes with the
 * response converted to Boolean. The steps run in a fixed order: a cancellation check, setup by
 * the caller's block, the global interceptor, type tagging, and then a blocking execute on
 * Dispatchers.IO.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

fun CoroutineScope.dismissedPopPost(
    url: String,
    tag: Any? = null,
    set: (BodyRequest.() -> Unit)? = null
): Deferred<Boolean> {
    val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        val context = coroutineContext
        // Throws at once if the coroutine is already cancelled, so no request is built or sent.
        context.ensureActive()
        val request = BodyRequest().apply {
            setPath(url)
            method = Method.POST
            setGroup(context[CoroutineExceptionHandler])
            tag(tag)
            set?.invoke(this)
        }
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<Boolean>())
        val client = request.okHttpClient
        val okHttpRequest = request.buildRequest()
        val response = client.newCall(okHttpRequest).execute()
        try {
            val result =
                response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response,) as Boolean
            return@async result
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    })
    return result
}
