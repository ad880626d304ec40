/*
 * Runs a POST that is converted into an OrderBeanModel, wrapped in a NetDeferred so payCreate can
 * await it. The caller's block fills in the request, then the global interceptor runs, and the
 * request is built and executed synchronously on the IO dispatcher.
 */
package com.solvanex.tjk.ui.skill

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.open.OrderBeanModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Because the async gets its own SupervisorJob, it is not a child of the calling scope's job, so a
 * failure surfaces only through await.
 */
@OptIn(ExperimentalStdlibApi::class)
internal fun CoroutineScope.postOrderBean(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Deferred<OrderBeanModel> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    // The cancellation check happens before any request object is built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The group is the context's CoroutineExceptionHandler, which may be null.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // The interceptor runs after the caller's block, so it sees and can change the finished body.
    NetConfig.requestInterceptor?.interceptor(request)
    // The KType is recorded so the converter knows the target type.
    request.okHttpRequest.setKType(typeOf<OrderBeanModel>())
    val newRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(newRequest).execute()
    try {
        response.request.converter().onConvert<OrderBeanModel>(typeOf<OrderBeanModel>().javaType, response) as OrderBeanModel
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged instead of being wrapped as a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped in a ConvertException that carries the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
})
