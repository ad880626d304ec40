/*
 * Posts to the given path and reads the reply as a Boolean through the configured converter. The
 * steps run in order: cancellation check, request setup, global interceptor, type tag, blocking
 * execution, conversion.
 */
package com.solvanex.tjk.ui.skill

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

public suspend fun CoroutineScope.postApprovedOrder(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Boolean{
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        // Uses the context's CoroutineExceptionHandler as the request group, or null when the
        // context has none.
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
    }.also {
        // The interceptor receives the request only after the caller's block has been applied.
        NetConfig.requestInterceptor?.interceptor(it)
    }
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val okHttpRequest = request.buildRequest()
    // Blocks the calling thread until the response arrives and is not covered by the wrapping
    // below.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<Boolean>(
            typeOf<Boolean>().javaType, response
        ) as Boolean
    } catch (e: CancellationException) {
        // Cancellation and the library's own network exceptions are rethrown unchanged, and only
        // other errors get wrapped.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(
            response, "An unexpected error occurred in the converter", throwable
        )
    }
}
