/*
 * Sends a POST for the given path, blocking the calling thread, and converts the response to
 * Boolean. It mirrors getProjectDetail step for step but builds a BodyRequest.
 */
package com.solvanex.entrep.ui.project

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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

// Runs a POST request on the calling thread and converts the response to Boolean
@OptIn(ExperimentalStdlibApi::class)
internal fun CoroutineScope.postBoolean(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Boolean {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Runs after the caller's block, so a global interceptor sees and can change the params the
    // caller set.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val okHttpRequest = request.buildRequest()
    // execute() is synchronous, so this must run from a background dispatcher, as recommendProject
    // does.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter()
            .onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure during conversion is rethrown as ConvertException carrying the
        // response for inspection.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
