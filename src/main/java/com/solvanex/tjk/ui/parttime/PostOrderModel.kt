/*
 * Inline reified helper that sends a POST through the Net library's BodyRequest on the calling
 * thread and blocks until OkHttp returns. The response is then converted to T using T's reified
 * type. Body and parameters come from the optional block, which runs before the global request
 * interceptor, so the interceptor sees them and may change them.
 */
package com.solvanex.tjk.ui.parttime

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Builds and executes a POST request synchronously in the current coroutine and converts the response to T
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T> CoroutineScope.postOrderModel(
    path: String,
    tag: Any? = path,
    noinline block: (BodyRequest.() -> Unit)? = null
): T {
    // An already cancelled coroutine throws here, before any request is built or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // T's KType is attached to the OkHttp request builder, which is why this call must come before
    // buildRequest().
    request.okHttpRequest.setKType(typeOf<T>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // CancellationException and NetException pass straight through. Any other converter error is
    // wrapped in a ConvertException holding the response.
    return try {
        response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
