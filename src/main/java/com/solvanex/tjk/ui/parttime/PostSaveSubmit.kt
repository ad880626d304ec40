/*
 * Inline reified helper that sends a POST with a BodyRequest, blocking the calling thread on
 * OkHttp's execute(), and converts the result to T. It uses the converter attached to the request
 * and T's reified Java type. The optional block configures the request first; the global request
 * interceptor runs afterwards and can see or override those settings.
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
internal suspend inline fun <reified T> CoroutineScope.postSaveSubmit(
    path: String,
    tag: Any? = path,
    noinline block: (BodyRequest.() -> Unit)? = null
): T {
    // Stops early with a cancellation exception if the coroutine is no longer active, so no
    // network call is made.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Puts T's KType on the OkHttp request builder; this has to precede buildRequest() below.
    request.okHttpRequest.setKType(typeOf<T>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Cancellation and NetException keep their original type. Any other throwable from the
    // converter becomes a ConvertException with the response attached.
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
