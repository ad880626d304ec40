/*
 * Posts to path and converts the reply into an EpDataModel, with the same steps and error handling
 * as postEpInformation. The CoroutineScope receiver supplies the context that is checked for
 * cancellation and searched for an exception handler; the call itself blocks the thread rather
 * than suspending.
 */
package com.solvanex.entrep.ui.project

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.entrep.model.EpDataModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Builds the POST request, executes it synchronously and converts the response body
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postOnClickEpData(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)? = null
): EpDataModel {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    // The path is set first so the block and the interceptor can see or change it.
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    val baseRequest: BaseRequest = request
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    // Skipped when no global interceptor is configured.
    requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<EpDataModel>())
    val okHttpRequest: Request = baseRequest.buildRequest()
    val response: Response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    try {
        // The cast assumes the converter returned an EpDataModel; a wrong type or a null throws
        // and is wrapped below.
        return response.request.converter()
            .onConvert<EpDataModel>(typeOf<EpDataModel>().javaType, response) as EpDataModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
