/*
 * Sends a POST and returns the converted Boolean body, blocking the calling thread for the network
 * round trip. Defaults are applied first, the caller's block may override them, and the global
 * request interceptor runs before OkHttp builds the request.
 */
package com.solvanex.tjk.ui.task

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

// Builds, sends and converts a POST request whose response body is a Boolean
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postBalancePayRequest(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): Boolean {
    // A cancelled coroutine throws here before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Tags the request with the expected Kotlin type.
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
