/*
 * Sends a POST request from a coroutine and converts the response to the reified type T. The
 * request is built, run through the global interceptor, executed on the calling thread, then
 * handed to the request's converter.
 */
package com.solvanex.tjk.ui.resume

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

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T> CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    noinline param: (BodyRequest.() -> Unit)? = null
): T {
    // Throws CancellationException before any request is built if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        this.method = Method.POST
        this.group = coroutineContext[CoroutineExceptionHandler]
        this.tag(tag)
        // Caller's block runs after the defaults, so it can override them and supply the body.
        param?.invoke(this)
    }
    // The global interceptor runs after the caller's block, so it sees and can change what the
    // caller set.
    NetConfig.requestInterceptor?.interceptor(request)
    // Must run before buildRequest, because the type is set on the builder that the call is built
    // from.
    request.okHttpRequest.setKType(typeOf<T>())
    // execute() blocks the thread until the response arrives; both callers run it on
    // Dispatchers.IO.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // The result is cast to T without a check.
        return response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        // Cancellation and NetException pass through unchanged instead of being wrapped below.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped so callers see a network-layer exception
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
