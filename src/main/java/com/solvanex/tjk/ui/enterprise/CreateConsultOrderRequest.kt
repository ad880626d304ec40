/*
 * Posts a request and blocks the calling thread until the response arrives, then converts the body
 * to a nullable String with the request's converter. Defaults are applied first, the caller's
 * block second and the global interceptor last, so the interceptor sees the final body.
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
internal suspend fun createConsultOrderRequest(
    path: String,
    tag: Any?,
    block: ((BodyRequest).() -> Unit)?,
): String? {
    // Stops before any request is built if the calling coroutine has already been cancelled.
    coroutineContext.ensureActive()
    return BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }.apply { block?.invoke(this) }.also { request -> NetConfig.requestInterceptor?.interceptor(request) }
        .also { request -> request.okHttpRequest.setKType(typeOf<String?>()) }
        .let { request ->
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            try {
                // A null result passes this cast. Cancellation and network errors are rethrown
                // unchanged, and any other failure is wrapped together with the response.
                response.request.converter().onConvert<Any?>(typeOf<String?>().javaType, response) as String?
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
}
