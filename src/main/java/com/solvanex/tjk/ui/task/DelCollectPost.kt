/*
 * Defines the same POST-and-convert flow as the add variant. It offers a suspend reified form and
 * a Deferred<Boolean> form that runs on Dispatchers.IO. Each form checks cancellation first, lets
 * the caller's block and then the global interceptor shape the request, and tags the request with
 * the result type. It then calls OkHttp synchronously and converts the response.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Runs on the caller's coroutine and blocks its thread during execute(), so it must be called off
 * the main thread.
 */
internal suspend inline fun <reified T> CoroutineScope.delCollectPost(
    url: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)?
): T {
    ensureActive()
    val request = BodyRequest()
    request.path = url
    request.method = Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    // The interceptor is applied after the caller's configuration and can override it.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<T>())
    val newRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(newRequest).execute()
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

// 取消收藏
fun CoroutineScope.delCollectPost(
    url: String,
    tag: Any? = null,
    set: (BodyRequest.() -> Unit)? = null
): Deferred<Boolean> {
    // Because of the separate SupervisorJob, cancelling the receiver scope does not cancel this
    // request.
    val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        val context = coroutineContext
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
            // The converter's result is cast unchecked to Boolean.
            val result =
                response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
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
