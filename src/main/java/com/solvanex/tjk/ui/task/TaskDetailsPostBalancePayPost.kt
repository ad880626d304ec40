/*
 * Posts to the given path and returns the response converted to Boolean. The steps are the same as
 * in the other task-detail request helpers, which differ only in HTTP method, request class and
 * result type.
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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.taskDetailsPostBalancePayPost(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Boolean {
    ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    // execute() blocks the calling thread until the response arrives; nothing here moves the call
    // off the caller's dispatcher.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Converter failures other than cancellation and network errors are wrapped
    try {
        // A null or non-Boolean converter result makes the cast throw, and the last branch wraps
        // that as ConvertException.
        return response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
