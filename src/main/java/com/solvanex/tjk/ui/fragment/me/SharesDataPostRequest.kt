/*
 * Sends a POST body request through Drake Net on the calling thread and converts the response into
 * a list of strings; only converter errors other than cancellation and NetException are wrapped.
 */
package com.solvanex.tjk.ui.fragment.me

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
suspend inline fun CoroutineScope.getSharesDataPostRequest(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
) : List<String>
= BodyRequest().let {
    // Throws CancellationException before any network work if the scope is already cancelled.
    ensureActive()
    it.setPath(path)
    it.method = Method.POST
    // The group is the scope's CoroutineExceptionHandler, or null when the context holds none.
    it.group = coroutineContext[CoroutineExceptionHandler]
    it.tag(tag)
    block?.invoke(it)
    NetConfig.requestInterceptor?.interceptor(it)
    it.okHttpRequest.setKType(typeOf<List<String>>())
    val request = it.buildRequest()
    val response = it.okHttpClient.newCall(request).execute()
    try {
        response.request.converter()
            .onConvert<List<String>>(typeOf<List<String>>().javaType, response) as List<String>
    } catch (e: CancellationException) {
        // Cancellation and NetException pass through unchanged, so callers can tell them apart
        // from parse failures.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
