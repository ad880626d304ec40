/*
 * Creates an order and returns it as an OrderBeanModel, using the same pipeline as postBalancePay.
 * It checks for cancellation first, then builds a BodyRequest whose group is the scope's exception
 * handler. Next it applies the global interceptor and executes the call synchronously. Finally it
 * converts the response, letting cancellation and NetException through unchanged and wrapping
 * every other failure.
 */
package com.solvanex.tjk.ui.resume

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.open.OrderBeanModel
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// 以 POST 请求 path，并将响应转换为 OrderBeanModel
suspend fun CoroutineScope.postCreate(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): OrderBeanModel {
    ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // The type set here and the type passed to onConvert must both be OrderBeanModel.
    request.okHttpRequest.setKType(typeOf<OrderBeanModel>())
    val okHttpRequest = request.buildRequest()
    val okHttpClient = request.okHttpClient
    // Blocks the thread until the response arrives, and I/O failures here bypass the try.
    val response = okHttpClient.newCall(okHttpRequest).execute()
    return try {
        val convert = response.request.converter()
        (convert.onConvert<Any>(
            typeOf<OrderBeanModel>().javaType,
            response
        )) as OrderBeanModel
    } catch (e: CancellationException) {
        // Cancellation and NetException are rethrown as they are, so callers can tell them apart
        // from conversion faults.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // A failed cast, for example when the converter returns a different model, ends up here
        // and is rethrown as ConvertException carrying the response.
        val message = "An unexpected error occurred in the converter"
        throw ConvertException(response, message, e)
    }
}
