/*
 * Posts to the given path and returns the converted response body as a Boolean. The steps run in a
 * fixed order: check for cancellation, build and intercept the request, record Boolean as the
 * expected type, execute synchronously, then convert. Cancellation and NetException escape
 * unchanged, and any other converter error is wrapped together with the response.
 */
package com.solvanex.tjk.ui.enterprise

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

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.delCollectPost(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Boolean {
    this.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        // This is null when the scope's context holds no CoroutineExceptionHandler.
        setGroup(this@delCollectPost.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    // If a global interceptor is set, it sees the request only after the caller's block has
    // configured it.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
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
