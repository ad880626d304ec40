/*
 * Posts the create-order request and converts the reply into the OrderBeanModel that
 * createOrderRequest uses to choose a payment flow. createOrderRequest calls it inside an async
 * block on Dispatchers.IO because OkHttp executes synchronously here. The block supplies the JSON
 * body, and the global interceptor runs after it. The target type is then recorded, and conversion
 * errors other than cancellation and Net exceptions come back as ConvertException carrying the
 * response.
 */
package com.solvanex.tjk.ui.webview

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

import okhttp3.Request
import okhttp3.Response

/**
 * Builds and executes a POST request on the calling thread and converts the body to [OrderBeanModel].
 */
suspend fun CoroutineScope.postCreateOrder(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): OrderBeanModel {
    this.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.setPath(path)
        this.method = Method.POST
        // The scope's CoroutineExceptionHandler becomes the request group. This value may be null.
        this.setGroup(this@postCreateOrder.coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<OrderBeanModel>())
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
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
