/*
 * Follows the same synchronous POST steps as booleanPost, but converts the response to
 * OrderBeanModel. Setup runs first, then the global request interceptor. The target type is then
 * attached, and the request is built and executed on the current thread.
 */
package com.solvanex.entrep.ui.project

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.open.OrderBeanModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 同步执行 POST 请求并转换为 OrderBeanModel
 */
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.orderBeanPost(
    url: String,
    tag: Any? = null,
    setup: (BodyRequest.() -> Unit)? = null,
): OrderBeanModel {
    // Throws if the coroutine is already cancelled, so no request is sent for a cancelled scope.
    coroutineContext.ensureActive()
    val request: BodyRequest = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    setup?.invoke(request)
    val baseRequest: BaseRequest = request
    // Runs after setup, so a global interceptor sees and can alter the caller's parameters.
    NetConfig.requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<OrderBeanModel>())
    val okRequest = baseRequest.buildRequest()
    val response = baseRequest.okHttpClient.newCall(okRequest).execute()
    try {
        // Conversion and the cast both sit inside the try. A result of the wrong type therefore
        // becomes a ConvertException rather than a raw ClassCastException.
        return response.request.converter()
            .onConvert<Any>(typeOf<OrderBeanModel>().javaType, response) as OrderBeanModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
