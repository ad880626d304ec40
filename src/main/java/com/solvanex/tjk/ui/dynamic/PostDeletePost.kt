/*
 * Sends a POST to a path given by the caller and reads the reply as Boolean. This is offered as a
 * request object invoked with a scope and as a CoroutineScope extension that runs the same steps
 * inline on its receiver. Both build the request, let the caller fill it, apply the global
 * interceptor, record the expected type and execute the call synchronously before converting.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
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
 * Holds the call's inputs until invoked. Each invoke builds a new BodyRequest, so the instance can
 * be reused.
 */
internal class PostDeletePost(
    private val path: String,
    private val tag: Any?,
    private val block: ((@JvmSuppressWildcards BodyRequest)->Unit)?
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        scope.coroutineContext.ensureActive()
        return BodyRequest().run {
            setPath(this@PostDeletePost.path)
            method = Method.POST
            setGroup(scope.coroutineContext[CoroutineExceptionHandler])
            tag(this@PostDeletePost.tag)
            // The block runs after the defaults and before the interceptor. It can override path,
            // method or tag, and the interceptor sees its result.
            this@PostDeletePost.block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
            // Must come before buildRequest, since the converter reads the type from the built
            // request.
            okHttpRequest.setKType(typeOf<Boolean>())
            // Blocks the calling thread. Errors from execute fall outside the try and are not
            // wrapped.
            val response = okHttpClient.newCall(buildRequest()).execute()
            try {
                // A null or non-Boolean result fails the cast and is wrapped as a
                // ConvertException.
                response.request.converter().onConvert<Any>(typeOf<Boolean>().javaType, response) as Boolean
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                // Failures that are neither cancellation nor NetException are wrapped together
                // with the response.
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
    }
}

/**
 * 删除
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postDeletePost(
    path: String,
    tag: Any? = null, block: (BodyRequest.() -> Unit)? = null
): Boolean {
    val scope = this
    // A cancelled receiver scope throws here, before any request is sent.
    scope.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // With a receiver lambda, the block can call BodyRequest members such as json directly.
    block?.invoke(request)
    val baseRequest: BaseRequest = request
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<Boolean>())
    val okHttpRequest = baseRequest.buildRequest()
    // Network failures here propagate unwrapped, because only conversion is inside the try.
    val response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    try {
        // CancellationException and NetException are rethrown unchanged, so cancellation and
        // library errors keep their own types.
        return response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
