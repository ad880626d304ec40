/*
 * Performs the same blocking POST and typed conversion as postDynamicList under a different name.
 * The caller's block runs before the global interceptor, so the interceptor sees the caller's
 * settings. Only converter errors that are not cancellation or NetException are wrapped in a
 * ConvertException.
 */
package com.solvanex.tjk.ui.dynamic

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

/**
 * Builds and executes a POST request, converting the response body to [T].
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T> CoroutineScope.postPastDynamicModify(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): T {
    // Checks for cancellation before building the request, so a cancelled scope sends nothing.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // The type of T is attached before buildRequest runs, so the built request carries it.
    request.okHttpRequest.setKType(typeOf<T>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // The converter is taken from the request on the response and is asked to produce the Java
        // type of T.
        return response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
