/*
 * Performs one blocking POST to the given path and turns the reply into a Boolean through the net
 * library's configured converter. execute builds a BodyRequest and lets the caller's block fill
 * it. It then runs the global request interceptor and calls OkHttp synchronously, so callers must
 * run it on a background dispatcher.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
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

internal class PostBooleanRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {
    suspend fun execute(scope: CoroutineScope): Boolean {
        // Throws a CancellationException before anything is built if the calling coroutine is
        // already cancelled.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            this.path = this@PostBooleanRequest.path
            this.method = Method.POST
            this.group = scope.coroutineContext[CoroutineExceptionHandler]
            this.tag(this@PostBooleanRequest.tag)
        }
        block?.invoke(request)
        // Runs after block, so the interceptor sees the body and parameters the caller set.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<Boolean>())
        val call = request.buildRequest().let(request.okHttpClient::newCall)
        val response = call.execute()
        try {
            return response.request.converter()
                .onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
        } catch (throwable: Throwable) {
            // Cancellation and the library's own NetException pass through unchanged, while any
            // other converter failure is wrapped in a ConvertException that carries the response.
            if (throwable is CancellationException) throw throwable
            if (throwable is NetException) throw throwable
            throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
        }
    }
}
