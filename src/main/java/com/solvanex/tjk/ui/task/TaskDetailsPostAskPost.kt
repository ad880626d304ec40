/*
 * Posts to the given path and converts the response into a TaskAmountModel, throwing on any
 * failure instead of returning null. Settings from the caller's block are applied before the
 * global interceptor. The call blocks the current thread through OkHttp execute rather than
 * suspending.
 */
package com.solvanex.tjk.ui.task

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
suspend inline fun CoroutineScope.taskDetailsPostAskPost(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): TaskAmountModel {
    ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    // Looks up the scope's CoroutineExceptionHandler; the lookup yields null when the context has
    // none.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<TaskAmountModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Converter failures other than cancellation and network errors are wrapped
    try {
        return response.request.converter()
            .onConvert<TaskAmountModel>(typeOf<TaskAmountModel>().javaType, response) as TaskAmountModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // Network failures raised during conversion keep their own type, so they stay distinct
        // from wrapped parse errors.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
