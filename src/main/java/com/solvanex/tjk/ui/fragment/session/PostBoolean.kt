/*
 * Sends a POST through the Net library's request, client and converter, and returns the response
 * body converted to a Boolean. The thread is blocked until the response arrives, so callers
 * dispatch it to IO.
 */
package com.solvanex.tjk.ui.fragment.session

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

/**
 * 同步执行 POST 请求，并将响应转换为 Boolean
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postBoolean(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): Boolean {
    // Throws CancellationException if the scope is already cancelled, so no request is sent.
    ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    // The global interceptor sees the request only after block has filled in its body.
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected Kotlin type on the OkHttp request, where the converter can read it.
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val call = request.okHttpClient.newCall(request.buildRequest())
    val response = call.execute()
    // Cancellation and Net errors pass through unchanged; any other converter failure is wrapped
    // in a ConvertException that carries the response.
    return try {
        response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: NetException) {
        throw exception
    } catch (throwable: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
