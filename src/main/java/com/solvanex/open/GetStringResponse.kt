/*
 * Builds a GET request for a path inside a coroutine scope, lets the caller block and then the
 * global interceptor adjust it, and executes it synchronously through OkHttp. The body is passed
 * to the configured converter with String as the target type. Cancellation and network exceptions
 * pass through, and any other converter failure is wrapped in a ConvertException carrying the
 * response.
 */
package com.solvanex.open

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Sends a GET request and converts the response to String
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getStringResponse(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): String {
    // Fails fast if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // Groups the request by the scope's CoroutineExceptionHandler element, which is null when the
    // context has none.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Runs after the caller block, so the interceptor sees, and can override, the caller's
    // settings.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the current thread, and this function does not switch dispatcher itself.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter().onConvert<String>(
            typeOf<String>().javaType,
            response
        ) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Only failures that are neither cancellation nor network exceptions reach this branch.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
