/*
 * Sends a POST and converts its response to Boolean, through either a class that keeps path, tag
 * and configuration block until post is called with a scope, or a CoroutineScope extension taking
 * the same inputs. Each one checks cancellation, sets the method, exception-handler group and tag,
 * lets the caller's block and then the global interceptor adjust the request, executes it
 * synchronously with OkHttp and converts the body. Cancellation and NetException propagate
 * unchanged, while any other failure becomes ConvertException.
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

class DelCollectPost(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun post(scope: CoroutineScope): Boolean {
        scope.coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            setPath(this@DelCollectPost.path)
            method = Method.POST
            setGroup(scope.coroutineContext[CoroutineExceptionHandler])
            tag(this@DelCollectPost.tag)
        }
        // Applied after the defaults, so it may override path or tag; null leaves the request as
        // built.
        block?.invoke(request)
        // The interceptor sees the request after the caller's changes; nothing runs when none is
        // registered.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<Boolean>())
        val okRequest = request.buildRequest()
        // Blocks the calling thread for the whole exchange.
        val response = request.okHttpClient.newCall(okRequest).execute()
        try {
            // A null or non-Boolean converter result fails the cast and is wrapped below.
            return response.request.converter().onConvert<Any>(typeOf<Boolean>().javaType, response) as Boolean
        } catch (e: CancellationException) {
            // Rethrown as is, so cancellation is never reported as a conversion error.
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
suspend fun CoroutineScope.delCollectPost(
    customUrl: String,
    tag: Any? = null,
    setParameter: (BodyRequest.() -> Unit)?
): Boolean {
    // Mirrors post, with cancellation state and exception handler read from the receiver scope.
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
