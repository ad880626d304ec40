/*
 * Performs a synchronous POST for the given path and returns the response converted to a Boolean
 * by the converter found on the resulting request. All configuration happens in one apply block,
 * so the caller's block and the global interceptor both act on the same BodyRequest before it is
 * built.
 */
package com.solvanex.c2g

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.banSettingPost(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Boolean {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        this.method = Method.POST
        // Stores the context's CoroutineExceptionHandler, or null if there is none, as the request
        // group.
        this.group = coroutineContext[CoroutineExceptionHandler]
        this.tag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<Boolean>())
    }
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        with(response.request.converter()) {
            onConvert<Boolean>(
                typeOf<Boolean>().javaType,
                response
            ) as Boolean
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown as is, so it is never reported as a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
