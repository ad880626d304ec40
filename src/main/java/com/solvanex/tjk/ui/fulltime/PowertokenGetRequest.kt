/*
 * Sends a GET to path and converts the body to a String, blocking on OkHttp's execute. It also
 * defines syncGroupFromScope, which each request helper in this package calls to tie a request's
 * group to the scope's exception handler.
 */
package com.solvanex.tjk.ui.fulltime

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Requests the power token and converts the response body to a String.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.powertokenGet(
    path: String,
    tag: Any? = null,
    block: UrlRequest.() -> Unit = {}
): String {
    // Throws CancellationException before any request is built if the scope is no longer active.
    ensureActive()
    val request = UrlRequest().apply {
        this.path = path
        method = Method.GET
        syncGroupFromScope(coroutineContext)
        tag(tag)
        block()
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // Failures from the converter that are neither cancellation nor Net exceptions become
        // ConvertException carrying this response.
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

@PublishedApi
internal fun BaseRequest.syncGroupFromScope(context: CoroutineContext) {
    // Sets group to null when the context has no CoroutineExceptionHandler.
    group = context[CoroutineExceptionHandler]
}
