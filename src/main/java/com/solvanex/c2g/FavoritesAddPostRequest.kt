/*
 * Sends a POST to the given path and converts the reply into a Boolean, which
 * BubbleFavoriteCoroutine uses as the success flag. The caller's block runs after the defaults, so
 * it can replace any of them. The request interceptor runs before the OkHttp request is built, and
 * the expected type is set before the blocking call.
 */
package com.solvanex.c2g

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class FavoritesAddPostRequest(private val path: String, private val tag: Any?, private val block: ((BodyRequest) -> Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): Boolean {
        // A cancelled scope throws here, so nothing is sent.
        scope.coroutineContext.ensureActive()
        val rawRequest = BodyRequest().apply {
            setPath(this@FavoritesAddPostRequest.path)
            this.method = Method.POST
            this.group = scope.coroutineContext[CoroutineExceptionHandler]
            tag(this@FavoritesAddPostRequest.tag)
            this@FavoritesAddPostRequest.block?.invoke(this)
        }
        val processedRequest: BaseRequest = rawRequest
        NetConfig.requestInterceptor?.interceptor(processedRequest)
        processedRequest.okHttpRequest.setKType(typeOf<Boolean>())
        val response = processedRequest.okHttpClient.newCall(processedRequest.buildRequest()).execute()
        try {
            // A converter result that is not a Boolean fails this cast, and the catch below wraps
            // that failure in a ConvertException.
            return response.request.converter().onConvert<Any>(typeOf<Boolean>().javaType, response) as Boolean
        } catch (cause: Throwable) {
            // Cancellation is rethrown as it is, so it is never reported as a conversion error.
            if (cause is CancellationException) throw cause
            throw cause as? NetException ?: ConvertException(response, "An unexpected error occurred in the converter", cause)
        }
    }
}
