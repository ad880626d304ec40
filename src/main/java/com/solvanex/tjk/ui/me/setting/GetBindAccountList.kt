/*
 * Runs a GET request and converts the response to the reified type T through the request's
 * converter. The request is built in a fixed order: path, method, group, tag, the caller's init,
 * then the global interceptor, so the interceptor sees the caller's changes.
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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 获取绑定三方账号信息
 */
public suspend inline fun <reified T : Any> CoroutineScope.getBindAccountList(
    url: String,
    tag: Any? = null,
    noinline init: (UrlRequest.() -> Unit)? = null
): T {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(url)
    request.method = Method.GET
    // The caller's CoroutineExceptionHandler, if any, serves as the request group.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    init?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Storing T's KType on the OkHttp request lets the converter see the full generic type.
    request.okHttpRequest.setKType(typeOf<T>())
    // execute() blocks the calling thread, so the caller's dispatcher decides where the network
    // call runs.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Cancellation and NetException pass through unchanged; any other converter failure is wrapped
    // in a ConvertException that carries the response.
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
