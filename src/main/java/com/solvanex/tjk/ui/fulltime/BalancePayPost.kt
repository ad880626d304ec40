/*
 * Sends a POST and converts the response body into a Boolean using the net library's configured
 * converter. The caller's block fills the request before the global interceptor runs, and
 * execute() runs the call synchronously, blocking the calling thread until the server answers.
 */
package com.solvanex.tjk.ui.fulltime

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postBalancePayRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): Boolean {
    // Fails fast with CancellationException if the coroutine is already cancelled, before any
    // request work is done.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val result = try {
        // A null or non-Boolean result fails the cast here and is wrapped as ConvertException;
        // cancellation and network errors pass through unchanged.
        response.request.converter().onConvert<Any>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (throwable: Throwable) {
        when (throwable) {
            is CancellationException -> throw throwable
            is NetException -> throw throwable
            else -> throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
        }
    }
    return result
}
