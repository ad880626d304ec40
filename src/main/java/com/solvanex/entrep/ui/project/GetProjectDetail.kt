/*
 * Sends a GET for the given path, blocking the calling thread, and converts the response to
 * ProjectDetailModel. The caller's block runs first, then the global request interceptor, and the
 * target type is attached before the OkHttp request is built.
 */
package com.solvanex.entrep.ui.project

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.entrep.model.ProjectDetailModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

// Runs a GET request on the calling thread and converts the response to ProjectDetailModel
@OptIn(ExperimentalStdlibApi::class)
internal fun CoroutineScope.getProjectDetail(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): ProjectDetailModel {
    // Throws CancellationException before any network work if the scope's job is already
    // cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The converter reads this type back from the request to know what to produce.
    request.okHttpRequest.setKType(typeOf<ProjectDetailModel>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter()
            .onConvert<ProjectDetailModel>(typeOf<ProjectDetailModel>().javaType, response) as ProjectDetailModel
    } catch (e: CancellationException) {
        // Cancellation and library exceptions pass through unchanged; only other converter
        // failures get wrapped together with the response.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
