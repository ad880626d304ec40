/*
 * Sends a POST with a body built by the caller's init block and converts the response into a
 * TaskAmountModel. The steps run in a fixed order: cancellation check, default setup, init, global
 * interceptor, target type, synchronous call, then conversion.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.tjk.ui.task.TaskAmountModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postTaskAsk(
    url: String,
    tag: Any? = null,
    crossinline init: BodyRequest.() -> Unit
): TaskAmountModel {
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // init runs after the defaults, so it can override the path, method or tag, and it runs before
    // the interceptor.
    request.init()
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<TaskAmountModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter().onConvert<Any>(typeOf<TaskAmountModel>().javaType, response) as TaskAmountModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure, such as a parse or cast error, is wrapped together with the response,
        // so callers see one exception type.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
