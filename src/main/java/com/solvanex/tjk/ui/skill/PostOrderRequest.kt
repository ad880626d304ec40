/*
 * Builds a POST BodyRequest for the given path and lets the caller adjust it. It then runs the
 * global interceptor, executes the call synchronously with OkHttp and converts the response to
 * OrderBeanModel. Because execute blocks, the receiver scope's dispatcher decides which thread
 * waits.
 */
package com.solvanex.tjk.ui.skill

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

/**
 * POST + [OrderBeanModel] 请求
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postOrderRequest(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null,
): OrderBeanModel {
    ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    // block runs before the interceptor, so the interceptor sees the caller's body and headers.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<OrderBeanModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Cancellation and NetException pass through unchanged. Any other converter error, including a
    // failed cast, is wrapped in a ConvertException that carries the response.
    return try {
        response.request.converter().onConvert<OrderBeanModel>(typeOf<OrderBeanModel>().javaType, response) as OrderBeanModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
