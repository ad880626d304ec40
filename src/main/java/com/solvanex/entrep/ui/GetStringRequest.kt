/*
 * Builds a GET request for path, lets the caller's block and the global interceptor adjust it,
 * executes it synchronously and converts the response to a String. Cancellation and NetException
 * errors propagate unchanged, and any other converter failure becomes a ConvertException holding
 * the response.
 */
package com.solvanex.entrep.ui

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 同步执行 GET 请求，并将响应转换为字符串。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getString(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): String {
    // Throws a CancellationException if the scope is already cancelled, before any request is
    // built.
    ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    // Runs after block, so the interceptor sees the caller's final settings.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
