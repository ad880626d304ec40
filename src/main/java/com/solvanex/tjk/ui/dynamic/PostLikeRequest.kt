/*
 * Performs a like request as a POST whose response body is converted to Boolean. It runs in a
 * NetDeferred on the IO dispatcher and applies the caller's block and then the global interceptor.
 * It then executes the call synchronously through OkHttp and hands the response to the request's
 * converter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solvanex.tjk.ui.dynamic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

// 点赞请求，结果转换为 Boolean
@OptIn(ExperimentalStdlibApi::class)
internal fun CoroutineScope.postLikeRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Deferred<Boolean> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    // Throws CancellationException before the request is built if the coroutine is already
    // cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // The interceptor runs after block, so any change it makes overrides block's settings.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    // Holds an IO thread until the server replies; a network error thrown here is outside the try
    // below and is not wrapped.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // Only errors raised during conversion or the cast reach the catches below; the original
        // exception becomes the cause of ConvertException.
        response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
})
