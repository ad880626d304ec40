/*
 * Posts to the given path and returns the response as a FullTimeModel. It follows the same steps
 * as the other request helpers in this package: a cancellation check, building the request, the
 * interceptor hook, recording the type, a blocking call, and then conversion with the exceptions
 * sorted.
 */
package com.solvanex.tjk.ui.fulltime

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
suspend fun CoroutineScope.postRefreshTopRemainTime(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): FullTimeModel {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        this.method = Method.POST
        this.group = coroutineContext[CoroutineExceptionHandler]
        this.tag(tag)
        block?.invoke(this)
    }
    // The global interceptor, if one is set, runs after the caller's block, so it sees the final
    // path, method and body.
    NetConfig.requestInterceptor?.interceptor(request)
    // The type is set on the builder before buildRequest below, so the built request carries it to
    // the converter.
    request.okHttpRequest.setKType(typeOf<FullTimeModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<FullTimeModel>(typeOf<FullTimeModel>().javaType, response) as FullTimeModel
    } catch (e: CancellationException) {
        // Cancellation and the library's own NetException pass through unchanged; only other
        // throwables are wrapped.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure while converting is reported as a conversion error
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
