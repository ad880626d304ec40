/*
 * Builds a GET request from a path, optional tag and caller block, runs it through the global
 * request interceptor, executes it synchronously with the request's OkHttp client and passes the
 * response to the request's converter for a String result.
 */
package com.solvanex.tjk.ui.skill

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

// Runs a blocking GET on the current thread and converts the body to String
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getText(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): String {
    // Throws CancellationException if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        this.method = Method.GET
        // Uses the scope's CoroutineExceptionHandler, or null if none is set, as the request
        // group.
        setGroup(this@getText.coroutineContext[CoroutineExceptionHandler.Key])
    }.apply {
        tag(tag)
        block?.invoke(this)
    }
    // The interceptor runs after the caller block, so it sees the final path, tag and settings.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // CancellationException and NetException from the converter pass through unchanged; any other
    // failure is wrapped in ConvertException with the response attached.
    try {
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
