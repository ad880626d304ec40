/*
 * Sends a POST to the receiver string, used as the request path, through the drake Net request
 * pipeline and converts the body into a PayWalletModel. The call runs synchronously and blocks the
 * calling thread; postUserBalance therefore runs it on Dispatchers.IO.
 */
package com.solvanex.entrep.widget

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.open.PayWalletModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive

// POST to this path and convert the response into a PayWalletModel
@OptIn(ExperimentalStdlibApi::class)
suspend fun String.postPayWallet(
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = {}
): PayWalletModel {
    // Throws before any request is built if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(this)
    request.method = Method.POST
    // Groups the request under the coroutine's exception handler, if it has one.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<PayWalletModel>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    // Cancellation and network errors pass through unchanged. Any other converter failure is
    // wrapped in a ConvertException that carries the response.
    try {
        return response.request.converter()
            .onConvert<PayWalletModel>(typeOf<PayWalletModel>().javaType, response) as PayWalletModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
