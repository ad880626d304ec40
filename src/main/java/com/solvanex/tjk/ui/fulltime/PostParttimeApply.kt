/*
 * Sends a POST request to the given path and converts the response body into a ParttimeApplyModel.
 * The request is built in a fixed order: defaults first, then the caller's block, then the global
 * interceptor, then the expected result type is recorded. The call runs synchronously, and
 * conversion errors are sorted by type before they are rethrown.
 */
package com.solvanex.tjk.ui.fulltime

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.tjk.ui.parttime.ParttimeApplyModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postParttimeApply(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): ParttimeApplyModel {
    // Throws at once if the coroutine is already cancelled, so no request is built or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        this.method = Method.POST
        this.group = coroutineContext[CoroutineExceptionHandler]
        this.tag(tag)
        // Runs after the defaults, so the caller can override the path or method set above.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ParttimeApplyModel>())
    // execute() blocks the current thread until the response arrives. It sits outside the try, so
    // network failures here propagate without being wrapped.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<ParttimeApplyModel>(typeOf<ParttimeApplyModel>().javaType, response) as ParttimeApplyModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure while converting is reported as a conversion error
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
