/*
 * Sends a POST to the given path and converts the response into a Boolean. The call to execute()
 * blocks the current thread, which is why balancePayCoroutine calls this from Dispatchers.IO.
 */
package com.solvanex.tjk.ui.resume

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.postBalancePay(
    path: String,
    tag: Any? = null,
    setBody: (BodyRequest.() -> Unit)? = null,
): Boolean {
    // Throws CancellationException if the scope is already cancelled, before any request is built
    // or sent.
    ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        setBody?.invoke(this)
    }
    // The global interceptor runs after setBody, so it sees the fields the caller has set.
    NetConfig.requestInterceptor?.interceptor(request)
    // Marks Boolean as the expected result type on the request, which matches the type passed to
    // onConvert below.
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val okHttpRequest = request.buildRequest()
    val okHttpClient = request.okHttpClient
    // execute() is synchronous, and any error it throws happens outside the try below, so it
    // propagates unwrapped.
    val response = okHttpClient.newCall(okHttpRequest).execute()
    return try {
        val convert = response.request.converter()
        (convert.onConvert<Any>(typeOf<Boolean>().javaType, response)) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        val message = "An unexpected error occurred in the converter"
        throw ConvertException(response, message, e)
    }
}
