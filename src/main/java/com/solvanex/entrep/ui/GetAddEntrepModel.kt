/*
 * Fetches an AddEntrepModel with a GET through the Net library. It builds a UrlRequest from the
 * path, tag and caller block, lets the global interceptor adjust it, records the target type, runs
 * the OkHttp call on the calling thread and hands the response to the configured converter.
 * Converter failures other than cancellation and NetException reach the caller as
 * ConvertException.
 */
package com.solvanex.entrep.ui

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.entrep.model.AddEntrepModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getAddEntrepModel(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): AddEntrepModel {
    // Stops before any request is built if the scope's job is already cancelled.
    this.coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(this@getAddEntrepModel.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<AddEntrepModel>())
    val okHttpRequest = request.buildRequest()
    // The call sits outside the try, so its own failures reach the caller unwrapped rather than as
    // ConvertException.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<AddEntrepModel>(typeOf<AddEntrepModel>().javaType, response) as AddEntrepModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
