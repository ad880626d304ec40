/*
 * Issues a POST whose response the net library's converter turns into an OrderBeanModel.
 * Cancellation is checked before the request is built, the caller's block sets the body ahead of
 * the global interceptor, and execute() blocks the current thread.
 */
package com.solvanex.tjk.ui.fulltime

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.open.OrderBeanModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postCreateRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): OrderBeanModel {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // Passes the context's CoroutineExceptionHandler, or null when the context has none.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<OrderBeanModel>())
    // I/O errors from execute() happen outside the try below, so they propagate unwrapped.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val result = try {
        // Anything thrown during conversion other than cancellation or NetException, including a
        // failed cast, is rethrown as ConvertException carrying the response.
        response.request.converter().onConvert<Any>(typeOf<OrderBeanModel>().javaType, response) as OrderBeanModel
    } catch (throwable: Throwable) {
        when (throwable) {
            is CancellationException -> throw throwable
            is NetException -> throw throwable
            else -> throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
        }
    }
    return result
}
