/*
 * Fetches a path with GET and converts the response into an AddEntrepModel, following the same
 * steps as the String variant: build the request, run the caller's block, apply the global
 * interceptor, tag the target type, execute, and convert. The converter produces the model.
 * Cancellation and NetException are rethrown unchanged, and any other converter error becomes a
 * ConvertException that carries the response.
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
suspend fun CoroutineScope.getTopRemainTime(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): AddEntrepModel {
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        this.method = Method.GET
        // The context's CoroutineExceptionHandler is used as the request group, or null if the
        // context has none.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // The target type is recorded on the request so the converter can tell what to produce.
    request.okHttpRequest.setKType(typeOf<AddEntrepModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // The cast is needed because onConvert's result is not typed as AddEntrepModel.
    return try {
        response.request.converter()
            .onConvert<AddEntrepModel>(typeOf<AddEntrepModel>().javaType, response) as AddEntrepModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
