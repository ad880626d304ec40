/*
 * Posts to path and converts the response into an OrderBeanModel through the request's converter.
 * The steps run in a fixed order: cancellation check, request setup with the caller's block,
 * global interceptor, type registration, synchronous execution and conversion.
 */
package com.solvanex.entrep.ui

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.open.OrderBeanModel
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 同步执行 POST 请求，并将响应转换为 [OrderBeanModel]。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postOrder(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): OrderBeanModel {
    ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Records OrderBeanModel as the expected result type on the request before it is sent.
    request.okHttpRequest.setKType(typeOf<OrderBeanModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<OrderBeanModel>(typeOf<OrderBeanModel>().javaType, response) as OrderBeanModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other error, including a failed cast of the converter's result, reaches the caller
        // as a ConvertException tied to this response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
