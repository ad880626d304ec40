/*
 * Sends a POST request synchronously and returns its body converted to OrderBeanModel, using the
 * same steps as the Boolean variant: build, intercept, attach the target type, execute and
 * convert. It blocks the calling thread, so it is meant to run on an IO dispatcher.
 */
package com.solvanex.tjk.ui.enterprise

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

import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive

/** 同步执行 POST 请求并把响应转换为 OrderBeanModel，需在 IO 协程中调用 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun postCreateOrder(
    path: String?,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): OrderBeanModel {
    coroutineContext.ensureActive()
    val request: BaseRequest = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        // The caller's block runs after the defaults, so a path, method or tag it sets replaces
        // the ones above.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<OrderBeanModel>())
    val okHttpRequest = request.buildRequest()
    // execute() sits outside the try, so a failure of the call itself propagates as thrown rather
    // than being wrapped in ConvertException.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter()
            .onConvert<OrderBeanModel>(typeOf<OrderBeanModel>().javaType, response) as OrderBeanModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }

}
