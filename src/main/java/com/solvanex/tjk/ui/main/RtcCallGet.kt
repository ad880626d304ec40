/*
 * Sends a GET request for path and converts the response into RtcCallResponse. It builds a
 * UrlRequest, lets block and then the global request interceptor adjust it, and runs it
 * synchronously on the configured OkHttp client. The response then goes to the request's
 * converter. Converter errors other than cancellation and NetException are wrapped in
 * ConvertException.
 */
package com.solvanex.tjk.ui.main

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.model.RtcCallResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.rtcCallGet(path: String,
                                                          tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): RtcCallResponse {
    /**
     * 若请求时协程已被取消则抛出异常 [CancellationException]
     */
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Runs after block, so the interceptor sees the caller's settings and can override them.
    NetConfig.requestInterceptor?.interceptor(request)
    /** 设置请求类型 */
    request.okHttpRequest.setKType(typeOf<RtcCallResponse>())
    // execute() is synchronous, so the calling thread blocks until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<RtcCallResponse>(typeOf<RtcCallResponse>().javaType, response) as RtcCallResponse
    } catch (e: CancellationException) {
        throw  e //异步协程被取消异常, 直接抛出取消指定异步协程
    } catch (e: NetException) {
        // Network errors pass through unwrapped.
        throw e
    } catch (e: Throwable) {
        // 解析数据时内部错误
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
