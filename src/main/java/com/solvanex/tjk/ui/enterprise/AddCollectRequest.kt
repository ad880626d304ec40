/*
 * Sends a POST request on the calling thread, which blocks until the response arrives, and turns
 * the response body into a Boolean with the request's converter. The request takes its defaults
 * first, then the caller's block, then the global interceptor, so each later step sees and may
 * change the earlier settings.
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
internal suspend fun addCollectRequest(
    path: String,
    tag: Any?,
    block: ((BodyRequest).() -> Unit)?,
): Boolean {
    // Throws if the coroutine is already cancelled, so nothing is sent for a caller that has gone
    // away.
    coroutineContext.ensureActive()
    return BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }.apply { block?.invoke(this) }.also { request -> NetConfig.requestInterceptor?.interceptor(request) }
        .also { request -> request.okHttpRequest.setKType(typeOf<Boolean>()) }
        .let { request ->
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            try {
                // A null or non-Boolean converter result fails this cast, and the last catch below
                // wraps that failure as a ConvertException.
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
