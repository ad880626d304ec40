/*
 * Synchronous POST helper that converts its response to PhoneModel, using the same steps as
 * booleanPost and orderBeanPost. applyPhone calls it from an IO coroutine and branches on the
 * returned status.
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
import com.solvanex.open.PhoneModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 同步执行 POST 请求并转换为 PhoneModel
 */
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.phonePost(
    url: String,
    tag: Any? = null,
    setup: (BodyRequest.() -> Unit)? = null,
): PhoneModel {
    coroutineContext.ensureActive()
    val request: BodyRequest = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    // Attaches the scope's CoroutineExceptionHandler as the request group, or null if the context
    // has none.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    setup?.invoke(request)
    val baseRequest: BaseRequest = request
    NetConfig.requestInterceptor?.interceptor(baseRequest)
    // Recorded on the builder before buildRequest, so it is part of the built request that the
    // response carries back to the converter.
    baseRequest.okHttpRequest.setKType(typeOf<PhoneModel>())
    val okRequest = baseRequest.buildRequest()
    val response = baseRequest.okHttpClient.newCall(okRequest).execute()
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<PhoneModel>().javaType, response) as PhoneModel
    } catch (e: CancellationException) {
        // Cancellation and Net's own exceptions are rethrown unchanged instead of being wrapped.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
