/*
 * Sends a POST for the given path and returns its body converted to R, throwing on cancellation or
 * conversion failure. Setup runs in a fixed order: base fields, caller block, global interceptor
 * and type tag. The request is then built and executed on the calling thread.
 */
package com.solvanex.tjk.ui.me

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified R> CoroutineScope.thirdpartySubmitPost(path: String, tag: Any? = null, noinline block: ((BodyRequest).() -> Unit)? = null): R {
    ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        this.method = Method.POST
        this.group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
    }
    block?.invoke(request)
    val interceptor = NetConfig.requestInterceptor
    // No interceptor runs when NetConfig has none configured.
    interceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<R>())
    val newRequest = request.buildRequest()
    // Exceptions from execute, such as I/O failures, are thrown here, outside the try below, so
    // they are not wrapped.
    val response = request.okHttpClient.newCall(newRequest).execute()
    try {
        return response.request.converter().onConvert<R>(typeOf<R>().javaType, response) as R
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is reported as a conversion error
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
