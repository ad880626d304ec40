/*
 * Makes a synchronous POST to the receiver path and returns the response converted to Boolean. It
 * builds, intercepts and types the request, in that order, before executing it.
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
public suspend fun String.postBoolean(
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): Boolean = coroutineScope {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(this@postBoolean)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    // Runs after the caller's block, so the interceptor sees the final settings. It is skipped
    // when no interceptor is set.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // A null or non-Boolean converter result fails the cast. That error reaches the last catch
        // and becomes a ConvertException.
        response.request.converter()
            .onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        // Rethrown unchanged so that cancellation is not reported as a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
