/*
 * Sends a POST request from a coroutine scope and returns the response body converted to the
 * reified type T. The request is built from the path, the tag and the optional caller block, then
 * passed to the global request interceptor if one is set. It is then run synchronously through
 * OkHttp. Cancellation and NetException errors reach the caller unchanged, and any other converter
 * failure is wrapped in a ConvertException that carries the response.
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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Builds and executes a POST request, converting the response body to [T].
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T> CoroutineScope.postDynamicList(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): T {
    // Throws CancellationException if the scope is already cancelled, so no request is built or
    // sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<T>())
    // execute() is synchronous and blocks the calling thread until OkHttp returns a response.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
