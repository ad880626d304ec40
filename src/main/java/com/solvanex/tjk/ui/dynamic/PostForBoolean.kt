/*
 * Sends a POST through the Net library's BodyRequest and returns the reply converted to a Boolean.
 * The caller's block runs after the defaults, so it can set the body or override them. The global
 * interceptor then sees the finished request. Execution blocks the current thread, so callers
 * should run it on an IO dispatcher.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend inline fun CoroutineScope.postForBoolean(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Boolean {
    coroutineContext.ensureActive()
    val request = BodyRequest().also { request ->
        request.path = url
        request.method = Method.POST
        request.group = coroutineContext[CoroutineExceptionHandler]
        request.tag(tag)
        block?.invoke(request)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val okhttpRequest = request.buildRequest()
    val okhttpResponse = request.okHttpClient.newCall(okhttpRequest).execute()
    // Cancellation and NetException pass through unchanged. Any other converter error, including a
    // null result failing the Boolean cast, becomes a ConvertException carrying the response.
    // Errors thrown by execute above are not wrapped.
    try {
        return okhttpResponse.request.converter()
            .onConvert<Boolean>(typeOf<Boolean>().javaType, okhttpResponse) as Boolean
    } catch (ce: CancellationException) {
        throw ce
    } catch (ne: NetException) {
        throw ne
    } catch (e: Throwable) {
        throw ConvertException(okhttpResponse, "An unexpected error occurred in the converter", e)
    }
}
