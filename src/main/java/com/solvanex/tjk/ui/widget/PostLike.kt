/*
 * Sends a blocking POST through the Net library and turns the response body into a Boolean. It
 * first checks that the coroutine is still active. It then builds a BodyRequest with the path, a
 * group from the current CoroutineExceptionHandler and the tag, lets the caller's block and the
 * global interceptor adjust it, records the expected type, and runs the call on the calling
 * thread.
 */
package com.solvanex.tjk.ui.widget

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

internal suspend inline fun CoroutineScope.postLike(path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?): Boolean {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's block runs before the global interceptor, so the interceptor sees, and can
    // override, whatever the block set.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val okHttpRequest = request.buildRequest()
    val okHttpResponse = request.okHttpClient.newCall(okHttpRequest)
        .execute()

    try {
        // Cancellation and NetException pass through unchanged. Any other converter failure is
        // wrapped in a ConvertException that carries the response.
        return okHttpResponse.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, okHttpResponse) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(okHttpResponse, "An unexpected error occurred in the converter", e)
    }
}
