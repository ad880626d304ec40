@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solvanex.tjk.ui.skill

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Sends a POST request on the IO dispatcher and converts the response body to [T]. */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.postRequest(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<T> {
    // The fresh SupervisorJob becomes the parent, so a failed request does not cancel the calling
    // scope.
    return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(url)
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        // Runs after the caller's block, so global interceptor parameters can override it.
        NetConfig.requestInterceptor?.interceptor(request)
        // The converter reads this type to know the target class.
        request.okHttpRequest.setKType(typeOf<T>())
        // Blocking call, which is why the work runs on Dispatchers.IO.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    })
}
