/*
 * Sends a POST BodyRequest on the calling thread and converts the reply to OrderBeanModel. The
 * caller's block runs last inside apply, so it can override path, method, group or tag set just
 * before it; the global interceptor then sees the final request before it is built and executed.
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
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 同步执行POST请求, 响应体转换为[OrderBeanModel]
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postOrder(
    path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null
): OrderBeanModel {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
    }
    // Runs only when an interceptor is configured, and after the caller's block, so it sees the
    // caller's settings.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<OrderBeanModel>())
    // execute() blocks the current thread until the response arrives; the suspend function does
    // not switch threads itself.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<OrderBeanModel>(
            typeOf<OrderBeanModel>().javaType, response
        ) as OrderBeanModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
