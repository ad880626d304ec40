/*
 * Posts to the given path inside a coroutine and returns the converted reply as a Boolean, with
 * the same steps and error handling as the other POST helper. The coroutine's
 * CoroutineExceptionHandler, possibly null, becomes the request group, and the tag is attached
 * before the caller's block runs.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.TaskSimpleDetailsActivityPostApprovedOrderPost(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): Boolean {
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    // The blocking execute runs after all setup, so any changes made by the block or the
    // interceptor are part of the built request.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Only failures other than cancellation and NetException reach this point, and the
        // wrapping keeps the response for the caller.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
