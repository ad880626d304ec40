/*
 * Sends a POST to path from within a coroutine and turns the response into an OrderBeanModel
 * through the request's converter. The request is built and passed to the global request
 * interceptor. It is then tagged with the expected Kotlin type, and the OkHttp call runs blocking
 * on the calling thread.
 */
package com.solvanex.open

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postOrderBeanModel(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): OrderBeanModel {
    // Stops before any network work if the scope has already been cancelled.
    this.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        // Groups the request under the scope's exception handler, which is null if the scope has
        // none.
        setGroup(this@postOrderBeanModel.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // The caller's settings are applied last, so they can replace the path, method, group and
        // tag set above.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // The type is set before buildRequest so that the built request carries it.
    request.okHttpRequest.setKType(typeOf<OrderBeanModel>())
    val newRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(newRequest).execute()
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
