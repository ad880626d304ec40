/*
 * Sends a POST to a path given by the caller and returns the reply converted to Boolean. It does
 * this in two ways that run the same steps: a request object invoked with a scope, and a
 * CoroutineScope extension that works inline on its receiver. Both fill a fresh BodyRequest, apply
 * the global request interceptor, record Boolean as the expected type, execute the call on the
 * calling thread and pass the response to the request's converter. Cancellation and NetException
 * pass through unchanged. Any other failure in the converter becomes a ConvertException that
 * carries the response.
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
 * Keeps the path, tag and fill block until it is invoked. Each invoke builds a new BodyRequest, so
 * one instance can send the call more than once.
 */
internal class PastDynamicModifyPost(
    private val path: String,
    private val tag: Any?,
    private val block: ((@JvmSuppressWildcards BodyRequest)->Unit)?
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        // Throws CancellationException before any request is built if the scope is already
        // cancelled.
        scope.coroutineContext.ensureActive()
        return BodyRequest().run {
            setPath(this@PastDynamicModifyPost.path)
            method = Method.POST
            // The group is the scope's CoroutineExceptionHandler element, or null when the context
            // has none.
            setGroup(scope.coroutineContext[CoroutineExceptionHandler])
            tag(this@PastDynamicModifyPost.tag)
            // The caller's block runs after the defaults, so it can override path, method or tag.
            // It runs before the interceptor, so the interceptor sees the filled body.
            this@PastDynamicModifyPost.block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
            // The expected type must be set on the builder before buildRequest, because the
            // converter reads it from the built request.
            okHttpRequest.setKType(typeOf<Boolean>())
            // Blocks the calling thread until the reply arrives. Failures thrown by execute happen
            // outside the try below and are not wrapped.
            val response = okHttpClient.newCall(buildRequest()).execute()
            try {
                // A null or non-Boolean converter result fails the cast and ends in the last catch
                // as a ConvertException.
                response.request.converter().onConvert<Any>(typeOf<Boolean>().javaType, response) as Boolean
            } catch (e: CancellationException) {
                // Rethrown as is, so cancellation is not reported as a conversion error.
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
    }
}

/**
 * 发送 POST 请求，响应转换为 Boolean
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.pastDynamicModifyPost(
    path: String,
    tag: Any? = null, block: (BodyRequest.() -> Unit)? = null
): Boolean {
    val scope = this
    scope.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    val baseRequest: BaseRequest = request
    // Same order as the class form: caller block, then interceptor, then expected type, then build
    // and execute.
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<Boolean>())
    val okHttpRequest = baseRequest.buildRequest()
    val response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    try {
        // Here onConvert is asked for Boolean, while the class form asks for Any. The result is
        // cast in both forms.
        return response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
