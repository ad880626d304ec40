/*
 * Sends a GET to the path and returns the response body converted to a String, running the OkHttp
 * call synchronously on the calling thread.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.GetForString(
path: String,
tag: Any? = null,
block: (UrlRequest.() -> Unit)? = null
): String {
// Throws at once if the scope is already cancelled, before any request is built.
coroutineContext.ensureActive()
// 构建 Request
val request = UrlRequest().apply {
    setPath(path)
    this.method = Method.GET
    setGroup(coroutineContext[CoroutineExceptionHandler])
    tag(tag)

    block?.invoke(this)
}

// Runs after the caller's block, so the global interceptor sees the final path and params.
NetConfig.requestInterceptor?.interceptor(request)
request.okHttpRequest.setKType(typeOf<String>())
val okhttpRequest = request.buildRequest()

val response = request.okHttpClient.newCall(okhttpRequest).execute()
// Cancellation and network errors pass through unchanged; any other failure, including a failed
// String cast, is rethrown as ConvertException with the response.
return try {
    response.request.converter().onConvert<Any>(typeOf<String>().javaType, response) as String
} catch (ce: CancellationException) {
    throw ce
} catch (ne: NetException) {
    throw ne
} catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
}
}
