/*
 * Sends a POST to the given path and converts the response body to a Boolean, built inline on the
 * library's request pipeline.
 */
package com.solvanex.tjk.ui.fragment.hometask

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

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.postDelLikeRequest(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): Boolean {
    // Fails fast with a cancellation before any request is built or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // The caller's block runs last, so it can override path, method or tag.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val newRequest = request.buildRequest()
    // execute() blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(newRequest).execute()
    try {
        return response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter error is wrapped together with the response; cancellation and
        // network errors pass through unchanged.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
