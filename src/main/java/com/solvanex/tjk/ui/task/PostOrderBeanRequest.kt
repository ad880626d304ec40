/*
 * Sends one synchronous POST and converts the response into an OrderBeanModel through the
 * configured converter. The caller's block sets the body first, then the global interceptor runs,
 * then OkHttp's blocking execute, so this must run off the main thread.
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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class PostOrderBeanRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {
    suspend fun execute(scope: CoroutineScope): OrderBeanModel {
        scope.coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            this.path = this@PostOrderBeanRequest.path
            this.method = Method.POST
            // The coroutine's CoroutineExceptionHandler, which may be null, is stored as the
            // request's group.
            this.group = scope.coroutineContext[CoroutineExceptionHandler]
            this.tag(this@PostOrderBeanRequest.tag)
        }
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // Records the target type on the OkHttp request so the converter knows which type to
        // produce.
        request.okHttpRequest.setKType(typeOf<OrderBeanModel>())
        val call = request.buildRequest().let(request.okHttpClient::newCall)
        val response = call.execute()
        try {
            return response.request.converter()
                .onConvert<OrderBeanModel>(typeOf<OrderBeanModel>().javaType, response) as OrderBeanModel
        } catch (throwable: Throwable) {
            // Only cancellation and NetException escape as they are, and other converter failures
            // become a ConvertException that keeps the response for callers.
            if (throwable is CancellationException) throw throwable
            if (throwable is NetException) throw throwable
            throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
        }
    }
}
