/*
 * Builds one POST request, runs it on the IO dispatcher and returns a Deferred holding the
 * response body converted to Boolean. The caller's set block fills the BodyRequest first. The
 * global request interceptor can then change it. After that the Boolean target type is attached
 * and the call runs synchronously inside the async block.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

fun CoroutineScope.cancelTaskPost(
    url: String,
    tag: Any? = null,
    set: (BodyRequest.() -> Unit)? = null
): Deferred<Boolean> {
    // The SupervisorJob replaces the scope's job as parent, so a failure here does not cancel the
    // calling scope; it surfaces only when the result is awaited.
    val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        val context = coroutineContext
        context.ensureActive()
        val request = BodyRequest().apply {
            setPath(url)
            method = Method.POST
            setGroup(context[CoroutineExceptionHandler])
            tag(tag)
            set?.invoke(this)
        }
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<Boolean>())
        val client = request.okHttpClient
        val okHttpRequest = request.buildRequest()
        val response = client.newCall(okHttpRequest).execute()
        try {
            val result =
                response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response,) as Boolean
            return@async result
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other error is wrapped in a ConvertException that carries the response. This
            // includes a converter result that is null or not a Boolean and so fails the cast.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    })
    return result
}
