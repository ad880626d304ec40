/*
 * Sends a POST through the Net library and converts the body to T: the request is configured,
 * passed to the global interceptor, tagged with T's KType, executed synchronously and then handed
 * to the converter.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Builds and executes a POST request, converting the response body to T.
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.postDelLikeRequest(
    url: String,
    tag: Any? = null,
    noinline setup: (BodyRequest.() -> Unit)? = null
): T {
    // Throws CancellationException when the calling coroutine is already cancelled, so no request
    // is built or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        setup?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<T>())
    val rawRequest = request.buildRequest()
    // execute() blocks the current thread, which is why both callers run this on Dispatchers.IO.
    val response = request.okHttpClient.newCall(rawRequest).execute()
    // Cancellation and NetException pass through unchanged; any other converter failure is wrapped
    // in a ConvertException that carries the response.
    return try {
        response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
