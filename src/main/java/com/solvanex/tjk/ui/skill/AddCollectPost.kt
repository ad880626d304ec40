/*
 * Sends a POST whose response body is converted to Boolean, either through the class, which stores
 * path, tag and a configuration block until post is called, or through the CoroutineScope
 * extension, which takes them directly. Both check cancellation, build a BodyRequest, apply the
 * caller's block and then the global interceptor, execute it synchronously with OkHttp and run the
 * request's converter. Conversion failures other than cancellation and NetException reach the
 * caller as ConvertException holding the response.
 */
package com.solvanex.tjk.ui.skill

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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class AddCollectPost(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun post(scope: CoroutineScope): Boolean {
        // Throws CancellationException before any request is built if the scope's job is no longer
        // active.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            setPath(this@AddCollectPost.path)
            method = Method.POST
            // The group is the scope's CoroutineExceptionHandler, or null when the context has
            // none.
            setGroup(scope.coroutineContext[CoroutineExceptionHandler])
            tag(this@AddCollectPost.tag)
        }
        // Runs after the defaults above, so the block can add a body or replace path or tag; a
        // null block is skipped.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<Boolean>())
        val okRequest = request.buildRequest()
        // execute blocks the current thread until a response arrives and is not stopped by
        // coroutine cancellation.
        val response = request.okHttpClient.newCall(okRequest).execute()
        try {
            // A null or non-Boolean result makes the cast throw, and the last catch wraps that.
            return response.request.converter().onConvert<Any>(typeOf<Boolean>().javaType, response) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

/**
 * Sends a blocking POST request to [customUrl] and converts the response to a Boolean.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.addCollectPost(
    customUrl: String,
    tag: Any? = null,
    setParameter: (BodyRequest.() -> Unit)?
): Boolean {
    // Same sequence as post, with cancellation state and exception handler taken from the receiver
    // scope.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(customUrl)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    setParameter?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val newRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(newRequest).execute()
    return try {
        response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
