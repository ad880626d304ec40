/*
 * Posts a request synchronously and reads the response body as a Boolean through the request's
 * converter. The caller's block runs after the path, method, group and tag are set, so it can
 * override them. The global interceptor runs after that block and sees its changes.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType

import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun delCollectRequest(
    path: String,
    tag: Any?,
    block: ((BodyRequest).() -> Unit)?,
): Boolean {
    // A cancelled coroutine throws here, before any request leaves the device.
    coroutineContext.ensureActive()
    return BodyRequest().apply {
        setPath(path)
        method = Method.POST
        // Groups the request under the coroutine's exception handler; the value is null when the
        // context has none.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }.apply { block?.invoke(this) }.also { request -> NetConfig.requestInterceptor?.interceptor(request) }
        .also { request -> request.okHttpRequest.setKType(typeOf<Boolean>()) }
        .let { request ->
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            try {
                // A null or non-Boolean result fails the cast and is reported as a
                // ConvertException. CancellationException and NetException pass through as they
                // are.
                response.request.converter().onConvert<Any?>(typeOf<Boolean>().javaType, response) as Boolean
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
}
