/*
 * Inline reified helper that sends a GET through the Net library's UrlRequest on the calling
 * thread and blocks until OkHttp returns. It then hands the response to the request's converter
 * with T's reified type. The caller's block runs before the global request interceptor, so the
 * interceptor sees, and can override, whatever the block set.
 */
package com.solvanex.tjk.ui.parttime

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

// Builds and executes a GET request synchronously in the current coroutine and converts the response to T
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T> CoroutineScope.getPowertoken(
    path: String,
    tag: Any? = path,
    noinline block: (UrlRequest.() -> Unit)? = null
): T {
    // If the coroutine is already cancelled, this throws here and no request is built or sent.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records T's KType on the OkHttp request builder, which has to happen before buildRequest()
    // on the next line.
    request.okHttpRequest.setKType(typeOf<T>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Cancellation and NetException are rethrown unchanged. Any other converter failure is wrapped
    // in a ConvertException that carries the response.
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
