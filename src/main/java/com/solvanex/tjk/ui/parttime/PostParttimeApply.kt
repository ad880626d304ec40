/*
 * Sends a POST to the given path on the calling thread and converts the response body to
 * ParttimeApplyModel. The request is set up first, then the caller's block and then the global
 * interceptor may change it, and only after that is it built and sent. Cancellation and
 * NetException pass through unchanged, and any other converter failure becomes a ConvertException
 * that carries the response.
 */
package com.solvanex.tjk.ui.parttime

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

// Executes a blocking POST request and converts the response body to ParttimeApplyModel
inline suspend fun CoroutineScope.postParttimeApply(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): ParttimeApplyModel {
    // Throws if the coroutine is already cancelled, so no request is sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ParttimeApplyModel>())
    // execute blocks the current thread until the response arrives or the call fails.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter()
            .onConvert<ParttimeApplyModel>(typeOf<ParttimeApplyModel>().javaType, response) as ParttimeApplyModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
