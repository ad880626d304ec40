/*
 * Performs a GET request inside a coroutine and returns the converted body as a String. It follows
 * the same steps as the POST helpers: a cancellation check, request setup, the caller's block, the
 * global interceptor, then a synchronous execute and conversion.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.TaskSimpleDetailsActivityPostAliPayGet(path: String, tag: Any?, noinline block: (UrlRequest.() -> Unit)?): String {
    this.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores String as the target type on the underlying request before the request is built and
    // sent.
    request.okHttpRequest.setKType(typeOf<String>())
    // execute blocks the current thread until the response arrives. Nothing here switches
    // dispatchers, so the caller decides which thread this runs on.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
