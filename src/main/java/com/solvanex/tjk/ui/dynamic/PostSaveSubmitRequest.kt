/*
 * Builds a POST body request for path, applies the caller's block and then the global interceptor,
 * runs the call in a blocking way and converts the response to a Boolean with the configured
 * converter.
 */
package com.solvanex.tjk.ui.dynamic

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

class PostSaveSubmitRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        // Throws before any request is built if the scope is already cancelled.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            setPath(path)
            method = Method.POST
            // Groups the request under the scope's exception handler, which may be null.
            setGroup(scope.coroutineContext[CoroutineExceptionHandler])
            tag(tag)
            // block runs last inside apply, so it can override the path, method, group or tag.
            block?.invoke(this)
        }
        // The interceptor runs after block, so it sees the caller's settings and can change them.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<Boolean>())
        // execute is OkHttp's blocking call, so invoke holds its thread until the response
        // arrives.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        // Cancellation and network exceptions are rethrown unchanged, while anything else,
        // including a failed Boolean cast, is wrapped in ConvertException together with the
        // response.
        try {
            return response.request.converter()
                .onConvert<Any?>(typeOf<Boolean>().javaType, response) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
