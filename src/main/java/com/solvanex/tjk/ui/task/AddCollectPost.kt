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
import kotlin.reflect.jvm.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend inline fun <reified T> CoroutineScope.addCollectPost(
    url: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)?
): T {
    // Check for cancellation before building the request, so a cancelled scope sends nothing.
    ensureActive()
    val request = BodyRequest()
    request.path = url
    request.method = Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    // Runs after the caller's block, so the global interceptor sees its settings and can override
    // them.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<T>())
    val newRequest = request.buildRequest()
    // execute() blocks the current thread.
    val response = request.okHttpClient.newCall(newRequest).execute()
    return try {
        // Cancellation and NetException pass through unchanged. Anything else the converter throws
        // is wrapped together with the response.
        response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
