/*
 * Runs one blocking POST to url and converts the response to R, so it belongs on an IO dispatcher.
 * The built request goes through the global interceptor, OkHttp executes it, and the converter
 * registered on the request produces the result.
 */
package com.solvanex.tjk.ui.account.login

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType

import java.util.concurrent.CancellationException

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal inline fun <reified R> CoroutineScope.sendCodePost(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): R {
    coroutineContext.ensureActive()
    val request = BodyRequest()
        .apply {
            setPath(url)
            method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(tag)
            block?.invoke(this)
        }
    NetConfig.requestInterceptor?.interceptor(request)
    // R's full KType, generics included, is stored on the builder so that it goes with the request
    // built from it.
    request.okHttpRequest.setKType(typeOf<R>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Exceptions from execute sit outside this try and reach the caller unwrapped, while
    // cancellation and NetException from conversion are rethrown as they are.
    return try {
        response.request.converter().onConvert<R>(typeOf<R>().javaType, response) as R
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped with the response attached
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
