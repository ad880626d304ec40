/*
 * Posts to the given path and converts the response body to a Boolean, following the same build,
 * execute and convert steps as the PhoneModel helper.
 */
package com.solvanex.tjk.ui.resume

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
suspend fun CoroutineScope.postBoolean(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Boolean {
    ensureActive()

    // The caller's block runs first, then the global interceptor, so the interceptor sees whatever
    // the caller set.
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
    }.also { block?.invoke(it) }.also { NetConfig.requestInterceptor?.interceptor(it) }

    // Records Boolean on the OkHttp request before building, so the converter knows the expected
    // result type.
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val okHttpRequest = request.buildRequest()

    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        // A converter result that is not a Boolean fails the cast and is rethrown as
        // ConvertException.
        return response.request.converter().onConvert<Any>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
