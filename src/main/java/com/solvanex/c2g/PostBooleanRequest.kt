/*
 * Runs a POST through the Net library and returns its body, converted to a Boolean, as a deferred.
 * postBooleanClear starts an async job on the IO dispatcher and wraps it in NetDeferred. Inside
 * that job, post builds a BodyRequest, lets the caller's block and then the global interceptor
 * shape it, runs the call on OkHttp and hands the response to the request's converter.
 */
package com.solvanex.c2g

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

/**
 * Sends a POST request on the IO dispatcher and converts the response to a Boolean.
 */
internal inline fun CoroutineScope.postBooleanClear(
    path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null
): NetDeferred<Boolean> {
    // The fresh SupervisorJob becomes the parent of this job, so cancelling the caller's scope Job
    // does not cancel the request.
    return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        with(PostBooleanRequest(path, tag, block)) { post() }
    })
}

@PublishedApi
internal class PostBooleanRequest
@PublishedApi internal constructor(
    private val path: String, private val tag: Any?, private val block: (BodyRequest.() -> Unit)?
) {

    @OptIn(ExperimentalStdlibApi::class)
    @PublishedApi
    internal suspend fun CoroutineScope.post(): Boolean {
        // Fails fast if the coroutine was cancelled before any request is built.
        coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            setPath(this@PostBooleanRequest.path)
            method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(this@PostBooleanRequest.tag)
            // The caller's block runs after the defaults, so it can override path, method or tag.
            block?.invoke(this)
        }

        NetConfig.requestInterceptor?.interceptor(request)

        val type = typeOf<Boolean>()
        request.okHttpRequest.setKType(type)
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        return try {
            // Cancellation and Net errors pass through unchanged. Any other failure, including a
            // cast from a non-Boolean result, is wrapped in ConvertException along with the
            // response.
            response.request.converter().onConvert<Boolean>(type.javaType, response) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
