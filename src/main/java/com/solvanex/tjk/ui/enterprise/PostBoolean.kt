/*
 * Sends a POST through the Net library's BodyRequest, runs it synchronously on the calling thread
 * and returns the converter's result as a Boolean. The request is set up in a fixed order: path
 * and method first, then the caller's block, then the global interceptor, and last the Boolean
 * type the converter reads.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

// 同步执行 POST 请求，并将响应转换为 Boolean
suspend fun postBooleanRaw(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): Boolean {
    // Throws CancellationException before anything is built if the coroutine is already cancelled.
    currentCoroutineContext().ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        this.method = Method.POST
        this.group = currentCoroutineContext()[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
        // Runs after the caller's block, so the interceptor sees its body and parameters.
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<Boolean>()) // ← 这行告诉转换器“我要 Boolean”
    }

    val raw = request.buildRequest()
    val call = request.okHttpClient.newCall(raw)
    // Blocks the thread until the response arrives, which is why callers run this on
    // Dispatchers.IO.
    val response = call.execute()

    return try {
        val result = response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response)
        @Suppress("UNCHECKED_CAST")
        result as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and NetException pass through unchanged; any other converter failure,
        // including a result that is not a Boolean, is wrapped with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
