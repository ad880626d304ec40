/*
 * Builds a GET request with the Net library, runs it synchronously through OkHttp's `execute`, and
 * turns the response body into a String with the request's converter. The caller's block runs
 * first, then the global request interceptor, so both can change the request before it is built.
 * Cancellation and NetException pass through unchanged; any other converter failure is wrapped in
 * a ConvertException that keeps the response.
 */
package com.solvanex.entrep.ui.project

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
 * 同步执行 GET 请求，并将响应体转换为 String 返回。
 */
suspend fun CoroutineScope.getPowertokenString(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): String {
    // Throws at once if the coroutine is already cancelled, so no request is built or sent.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
    }
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The target type is stored on the OkHttp request so the converter can read which type to
    // produce.
    val kType = typeOf<String>()
    request.okHttpRequest.setKType(kType)
    val okRequest = request.buildRequest()
    // `execute` blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(okRequest).execute()
    try {
        return response.request.converter().onConvert<String>(kType.javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
