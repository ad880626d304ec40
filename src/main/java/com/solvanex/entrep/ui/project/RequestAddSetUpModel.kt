/*
 * Runs a blocking GET for one AddSetUpModel inside a coroutine. It builds a UrlRequest, lets the
 * caller's action and then the global interceptor adjust it, records the expected type, executes
 * the call on the current thread and converts the response. Conversion failures other than
 * cancellation and NetException are wrapped in ConvertException carrying the response.
 */
package com.solvanex.entrep.ui.project

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.entrep.model.AddSetUpModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.requestAddSetUpModel(url: String, httpTag: Any? = null, action: (UrlRequest.() -> Unit)? = null): AddSetUpModel {
    // Throws at once if the coroutine is already cancelled, so no request is built.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
                path = url
                method = Method.GET
                group = coroutineContext[CoroutineExceptionHandler]
                tag(httpTag)
            }
    // The action runs before the interceptor, so the interceptor sees the caller's changes.
    action?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<AddSetUpModel>())
    val call = request.okHttpClient.newCall(request.buildRequest())
    val response = call.execute()
    try {
        return response.request.converter()
            .onConvert<AddSetUpModel>(
                typeOf<AddSetUpModel>().javaType,
                response
            ) as AddSetUpModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
