/*
 * Posts to path and converts the reply into one EpDataModel. The request object is shared by the
 * caller's block and the global interceptor before buildRequest turns it into an OkHttp request,
 * so all changes must happen before that call.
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
suspend fun CoroutineScope.postEpInformation(path: String, tag: Any?, block: (BodyRequest.() -> Unit)? = null): EpDataModel {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The handler is looked up in the coroutine context and may be null when none is installed.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    val baseRequest: BaseRequest = request
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    requestInterceptor?.interceptor(baseRequest)
    // Records the target type on the request builder before it is built, so it travels with the
    // request to the converter.
    baseRequest.okHttpRequest.setKType(typeOf<EpDataModel>())
    val okHttpRequest: Request = baseRequest.buildRequest()
    // Synchronous call; failures while connecting or reading throw from here, outside the try.
    val response: Response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    try {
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
