/*
 * Builds a POST request from the caller's scope and options, runs it synchronously on the calling
 * thread, and turns the response into a Boolean through the request's converter. Conversion errors
 * are either rethrown or wrapped.
 */
package com.solvanex.tjk.ui.fragment.mypublish.parttiem

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Executes a blocking POST request and converts the response body to a Boolean.
 */
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.postBoolean(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?
): Boolean {
    // Throws CancellationException before any network work if the calling scope is already
    // cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // The caller's block runs after the defaults, so it can override the path, method or tag
        // set above.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Records Boolean as the expected result type, after the interceptor has seen the request.
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val newRequest = request.buildRequest()
    // execute() blocks the current thread until the response arrives.
    val response = request.okHttpClient.newCall(newRequest).execute()
    // Cancellation and NetException pass through unchanged. Any other failure, including a result
    // that fails the Boolean cast, becomes a ConvertException carrying the response.
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
