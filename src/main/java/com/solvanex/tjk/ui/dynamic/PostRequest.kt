/*
 * Runs a POST request synchronously inside a coroutine and converts the response to the reified
 * type with the request's converter. Cancellation and network errors pass through unchanged, while
 * any other converter failure is wrapped.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

/** Builds a POST request, executes it on the calling thread and converts the response to [T]. */
suspend inline fun <reified T> CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): T {
    // Fails fast if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().also {
        it.setPath(path)
        it.method = Method.POST
        it.setGroup(coroutineContext[CoroutineExceptionHandler])
        it.tag(tag)
        block?.invoke(it)
    }
    // The global interceptor runs after the caller's block, so it sees the final parameters and
    // can change them.
    NetConfig.requestInterceptor?.interceptor(request)
    // The full generic type is attached so converters can see nested type arguments such as
    // ApiModel<List<...>>.
    request.okHttpRequest.setKType(typeOf<T>())
    val okHttpRequest = request.buildRequest()
    val okHttpResponse = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return okHttpResponse.request.converter().onConvert<T>(typeOf<T>().javaType, okHttpResponse) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure, including a bad cast, is reported as a ConvertException that carries
        // the response.
        throw ConvertException(okHttpResponse, "An unexpected error occurred in the converter", e)
    }
}
