package com.solvanex.tjk.ui.enterprise

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.converter

import java.util.concurrent.CancellationException

import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.postBooleanRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Boolean {
    // Bail out before building anything if the calling scope is already cancelled.
    ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    if (block != null) request.block()
    // The global interceptor runs after the caller's block, so it sees and can change the final
    // parameters.
    NetConfig.requestInterceptor?.interceptor(request)
    // The expected type must be set before building, since the converter reads it from the built
    // request.
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the thread, so callers must already be off the main thread.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        val converter = response.request.converter
        converter.onConvert(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
