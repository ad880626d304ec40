/*
 * Sends a POST to the receiver string used as the path and converts the response into
 * AddPartTimeModel. The request is configured, then handed to the global interceptor, then given
 * the target type that the converter reads. OkHttp's execute makes the call synchronously on the
 * current thread.
 */
package com.solvanex.tjk.ui.parttime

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
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
public suspend fun String.postAddPartTimeModel(
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): AddPartTimeModel = coroutineScope {
    // Throws at once if the calling coroutine is already cancelled, so no request is built or
    // sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(this@postAddPartTimeModel)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // The caller's block runs last, so it can override the path, method, group or tag set
        // above.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<AddPartTimeModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        response.request.converter()
            .onConvert<AddPartTimeModel>(typeOf<AddPartTimeModel>().javaType, response) as AddPartTimeModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
