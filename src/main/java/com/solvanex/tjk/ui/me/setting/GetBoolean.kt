/*
 * Sends a blocking GET to path and decodes the reply as a Boolean: the request is built,
 * customized by block, passed to the global interceptor, executed through OkHttp, then handed to
 * the request's converter.
 */
package com.solvanex.tjk.ui.me.setting

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

suspend inline fun CoroutineScope.getBoolean(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): Boolean {
    // Fails fast with a CancellationException if the scope was already cancelled, before any
    // request is built.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler.Key])
    request.tag(tag)
    block?.invoke(request)
    // Runs after block, so the global interceptor sees and may override the caller's settings.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // Cancellation and network errors are rethrown as they are; any other converter failure
        // becomes a ConvertException that carries the response.
        return response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
