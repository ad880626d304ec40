/*
 * Runs a POST through the Net library synchronously and converts the response body to Boolean. The
 * caller's setup lambda fills the request before the global interceptor sees it. The Boolean type
 * is recorded before the request is built, so the converter knows its target.
 */
package com.solvanex.entrep.ui.project

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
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

/**
 * 同步执行 POST 请求并转换为 Boolean
 */
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.booleanPost(
    url: String,
    tag: Any? = null,
    setup: (BodyRequest.() -> Unit)? = null,
): Boolean {
    // Throws CancellationException before any network work if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request: BodyRequest = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    setup?.invoke(request)
    val baseRequest: BaseRequest = request
    NetConfig.requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<Boolean>())
    val okRequest = baseRequest.buildRequest()
    // Blocks the calling thread until OkHttp returns the response.
    val response = baseRequest.okHttpClient.newCall(okRequest).execute()
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped with the response attached, including a cast
        // failure from a non-Boolean result.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
