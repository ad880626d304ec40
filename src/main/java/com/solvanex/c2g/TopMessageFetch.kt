/*
 * Runs a blocking GET for top messages through the Net library's request pipeline and converts the
 * body into a list of GroupTopMessageModel. It builds a UrlRequest, applies the global
 * interceptor, records the expected type, executes the OkHttp call synchronously, then converts.
 */
package com.solvanex.c2g

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.c2g.model.GroupTopMessageModel
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.fetchTopMessages(
    path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null
): List<GroupTopMessageModel> {
    // Throws at once if the scope is already cancelled, before any request work.
    ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        // Groups the request under this scope's exception handler, which may be absent.
        setGroup(this@fetchTopMessages.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores the target list type on the builder so the converter knows what to parse.
    request.okHttpRequest.setKType(typeOf<List<GroupTopMessageModel>>())
    val okRequest = request.buildRequest()
    // execute blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(okRequest).execute()
    // Cancellation and NetException pass through unchanged; any other failure becomes a
    // ConvertException carrying the response.
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<List<GroupTopMessageModel>>().javaType, response) as List<GroupTopMessageModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
