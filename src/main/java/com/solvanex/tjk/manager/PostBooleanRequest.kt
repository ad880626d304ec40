/*
 * Makes a blocking POST through the Net request pipeline and turns the response into a Boolean.
 * The request is built first. The global interceptor then sees it, and the expected type is
 * recorded. Only after that is the OkHttp call built and executed on the current thread.
 */
package com.solvanex.tjk.manager

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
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

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postBooleanRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Boolean {
    // Throws CancellationException before any network work if the scope is already cancelled.
    ensureActive()
    val request: BaseRequest = BodyRequest().apply {
        this.path = path
        this.method = Method.POST
        // Uses the scope's CoroutineExceptionHandler, if any, as the request group.
        this.group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks this thread, which is why sessionEndBody runs it on Dispatchers.IO.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    // Cancellation and Net errors pass through unchanged, and any other converter failure is
    // wrapped in a ConvertException that keeps the response.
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
