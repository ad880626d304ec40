/*
 * Sends a POST to the given path and converts the reply into an OrderBeanModel. The OkHttp call
 * blocks the calling thread, so callers run it inside an IO async block, as payCreateCoroutine
 * does. The request is grouped under the scope's CoroutineExceptionHandler, tagged, shaped by the
 * optional block and then passed to the global interceptor before it is built.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.open.OrderBeanModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.payCreatePost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): OrderBeanModel {
    // Throws a CancellationException before any request work if the scope has already been
    // cancelled.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // This runs after the block, so the interceptor sees the body and headers the caller set.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<OrderBeanModel>())
    // execute blocks until the response arrives. The HTTP status is not checked here but left to
    // the converter.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<OrderBeanModel>(typeOf<OrderBeanModel>().javaType, response) as OrderBeanModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
