/*
 * Fetches a List<CategoryModel> with a synchronous GET, following the same steps as
 * requestAddSetUpModel. The request is assembled, adjusted by the optional action and the global
 * interceptor, and tagged with the full generic type. It is then executed on the calling thread
 * and passed to the request's converter.
 */
package com.solvanex.entrep.ui.project

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.entrep.model.CategoryModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.requestCategoryList(url: String, httpTag: Any? = null, action: (UrlRequest.() -> Unit)? = null): List<CategoryModel> {
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
                path = url
                method = Method.GET
                group = coroutineContext[CoroutineExceptionHandler]
                tag(httpTag)
            }
    action?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The generic type, including its element type, is stored on the request and passed again to
    // onConvert below.
    request.okHttpRequest.setKType(typeOf<List<CategoryModel>>())
    val call = request.okHttpClient.newCall(request.buildRequest())
    val response = call.execute()
    try {
        return response.request.converter()
            .onConvert<List<CategoryModel>>(
                typeOf<List<CategoryModel>>().javaType,
                response
            ) as List<CategoryModel>
    } catch (e: CancellationException) {
        // Cancellation and NetException pass through unchanged; any other converter error becomes
        // a ConvertException wrapping the response and the cause.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
