/*
 * Follows the same steps as the other request helpers in this package: check that the scope is
 * active, build the request, run the interceptor, execute, then convert.
 */
package com.solvanex.tjk.ui.fulltime

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Sends the save/submit POST request and converts the response body to a String.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.submitPost(
    path: String,
    tag: Any? = null,
    block: BodyRequest.() -> Unit = {}
): String {
    ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        method = Method.POST
        // The group comes from the scope's CoroutineExceptionHandler; block runs after it and can
        // replace it.
        syncGroupFromScope(coroutineContext)
        tag(tag)
        block()
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    // execute() is synchronous, so the coroutine's thread is held until OkHttp returns a response
    // or throws.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any unexpected converter error is rethrown as ConvertException so callers handle a
        // single exception type.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
