/*
 * Sends a blocking POST to create an order and returns the body converted to OrderBeanModel. The
 * defaults are set first: path, POST method, the scope's CoroutineExceptionHandler as the group,
 * and the tag. The optional block then adds the body. After that the global interceptor sees the
 * request, and the expected type is recorded for the converter.
 */
package com.solvanex.tjk.ui.enterprise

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

class OrderCreatePost(
    private val path: String,
    private val tag: Any?,
    private val block: ( (BodyRequest) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    fun invoke(scope: CoroutineScope): OrderBeanModel {
        // If the scope is already cancelled, this throws before any network work.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            setPath(this@OrderCreatePost.path)
            this.method = Method.POST
            setGroup(scope.coroutineContext[CoroutineExceptionHandler])
            tag(this@OrderCreatePost.tag)
        }
            .apply { block?.invoke(this) }
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<OrderBeanModel>())
        // execute() waits on the calling thread for the response.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            return response.request.converter()
                .onConvert<OrderBeanModel>(typeOf<OrderBeanModel>().javaType, response) as OrderBeanModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Unexpected converter errors become a ConvertException; NetException and cancellation
            // are rethrown as they are.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
