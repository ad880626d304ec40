/*
 * Builds a POST request from a path, an optional tag and caller settings, runs it synchronously
 * and converts the response body to a Boolean. The global request interceptor sees the request
 * before the expected type is recorded and the request is built. Cancellation and NetException
 * pass through unchanged, and any other converter failure is wrapped in ConvertException.
 */
package com.solvanex.c2g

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
 * Sends a POST request to [path] and converts the response body to a Boolean.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postGroupName(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?,
): Boolean {
    // Throws if the scope is already cancelled, so nothing is built or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // Runs after the defaults, so the caller's block can override path, method, group or tag.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val rawRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(rawRequest).execute()
    return try {
        response.request.converter().onConvert<Any>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
