/*
 * GET counterpart of the POST helpers. It builds a URL request, lets the global interceptor adjust
 * it, executes it synchronously on the calling thread and converts the response to the reified
 * type.
 */
package com.solvanex.tjk.ui.skill

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

public suspend inline fun <reified T : Any?> CoroutineScope.getServicePaytoken(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): T {
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // The caller's block runs last, so it can add query parameters or override what apply set
        // above.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<T>())
    val realRequest = request.buildRequest()
    val okHttpClient = request.okHttpClient
    val okHttpCall = okHttpClient.newCall(realRequest)
    // Blocking call. A network failure here is outside the try and is not wrapped.
    val response = okHttpCall.execute()
    // Converter errors other than cancellation and NetException become a ConvertException carrying
    // the response.
    try {
        val converter = response.request.converter()
        return converter.onConvert<T>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
