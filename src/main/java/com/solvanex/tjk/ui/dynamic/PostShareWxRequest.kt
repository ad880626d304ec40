/*
 * Issues a share request as a POST and converts the response body to a String. It runs on the IO
 * dispatcher inside a NetDeferred, so awaiting callers receive either the String or the exception
 * raised during execution or conversion. The request is built from the path and tag and then
 * shaped by the caller's block and the global interceptor before it is sent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solvanex.tjk.ui.dynamic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

// 分享请求，结果转换为 String
@OptIn(ExperimentalStdlibApi::class)
internal fun CoroutineScope.postShareWxRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Deferred<String> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // With a null block, the request carries only the path, method, group and tag.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Tags the request with String as its expected result type; the conversion below asks for the
    // same type.
    request.okHttpRequest.setKType(typeOf<String>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // Cancellation and NetException are rethrown as they are. Any other throwable, including a
        // failed String cast, becomes a ConvertException that carries the response.
        response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
})
