/*
 * Sends a GET request from inside a coroutine and converts the response into the reified type T. A
 * UrlRequest is built, passed to the global request interceptor, tagged with T's type and executed
 * synchronously, and the response then goes to the request's converter.
 */
package com.solvanex.tjk.ui.task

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
public suspend inline fun <reified T> CoroutineScope.getTaskPoolTab(
    url: String,
    tag: Any? = null,
    noinline setup: (UrlRequest.() -> Unit)? = null
): T {
    // Fails fast if the scope is already cancelled, before any request is built.
    this.coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(url)
        method = Method.GET
        setGroup(this@getTaskPoolTab.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        setup?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<T>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Cancellation and NetException pass through unchanged; any other converter failure is
    // rethrown as a ConvertException carrying the response.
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
