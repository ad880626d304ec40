/*
 * Fetches a list of EpDataModel records over GET. A UrlRequest is configured, adjusted by the
 * optional block, then handed to the global request interceptor, and only after that frozen into
 * an OkHttp request, so the interceptor sees every change the caller made. The list type is
 * attached to the request so the configured converter knows what to produce.
 */
package com.solvanex.entrep.ui.project

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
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

// Builds the GET request, executes it synchronously and converts the response body
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getSetUpMoney(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)? = null
): MutableList<EpDataModel> {
    // Stops with a cancellation before any request exists if the job was already cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // Runs after the defaults, so the block can override path, method or tag.
    block?.invoke(request)
    val baseRequest: BaseRequest = request
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<MutableList<EpDataModel>>())
    val okHttpRequest: Request = baseRequest.buildRequest()
    // Blocks the current thread until the response arrives; I/O errors thrown here bypass the try
    // below.
    val response: Response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter()
            .onConvert<MutableList<EpDataModel>>(typeOf<MutableList<EpDataModel>>().javaType, response) as MutableList<EpDataModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped with the response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
