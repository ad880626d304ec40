/*
 * Sends a POST request from inside a coroutine and returns the body converted to OrderBeanModel,
 * using the same steps as postBalancePayRequest; being inline, its body is copied into each
 * caller.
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
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Builds and executes the POST request synchronously and converts the response body to OrderBeanModel.
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): OrderBeanModel {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The handler comes from the caller's context and may be absent.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The target type is set before the request is built, so the converter knows to produce
    // OrderBeanModel.
    request.okHttpRequest.setKType(typeOf<OrderBeanModel>())
    // execute() blocks the current thread until the response arrives, so the caller's dispatcher
    // decides which thread waits.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<OrderBeanModel>(typeOf<OrderBeanModel>().javaType, response) as OrderBeanModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
