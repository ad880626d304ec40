/*
 * Performs a blocking GET through the Net library's request pipeline and returns the response body
 * converted to a String. The request is configured, passed to the global request interceptor,
 * given its expected type, executed synchronously with OkHttp and then handed to the converter
 * attached to the request. Failures other than cancellation or Net exceptions are wrapped in
 * ConvertException.
 */
package com.solvanex.tjk.ui.webview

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

import okhttp3.Request
import okhttp3.Response

/**
 * Builds and executes a GET request on the calling thread and converts the body to [String].
 */
suspend fun CoroutineScope.getAliPay(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): String {
    // Throws CancellationException if the scope is already cancelled, before any request is built.
    this.coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        this.setPath(path)
        this.method = Method.GET
        this.setGroup(this@getAliPay.coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest: Request = request.buildRequest()
    // execute() blocks the current thread until the response arrives.
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
