/*
 * Sends a POST to the path and returns the response body converted to a Boolean, running the
 * OkHttp call synchronously on the calling thread.
 */
package com.solvanex.tjk.ui.enterprise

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
suspend fun CoroutineScope.postForBoolean(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
) : Boolean {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)

        // The caller's block runs last, so its params, body or headers can override the defaults
        // set above.
        block?.invoke(this)
    }

    NetConfig.requestInterceptor?.interceptor(request)
    // Stores the expected type on the request before it is built. The converter below is asked for
    // the same type.
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val okhttpRequest = request.buildRequest()

    val response = request.okHttpClient.newCall(okhttpRequest).execute()
    return try {
        response.request.converter().onConvert<Any>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (ce: CancellationException) {
        throw ce
    } catch (ne: NetException) {
        throw ne
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
