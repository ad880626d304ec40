/*
 * Builds a POST body request, applies the caller's setup and then the global request interceptor,
 * runs it synchronously and turns the response into a Boolean through the request's converter.
 * Cancellation and network exceptions pass through unchanged, and any other converter failure
 * becomes a ConvertException carrying the response.
 */
package com.solvanex.tjk.ui.skill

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

/**
 * Sends a blocking POST request to [customUrl] and converts the response to a Boolean.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.balancePayPost(
    customUrl: String,
    tag: Any? = null,
    setParameter: (BodyRequest.() -> Unit)?
): Boolean {
    // Throws at once if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(customUrl)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    setParameter?.invoke(request)
    // Runs after setParameter, so the global interceptor sees the caller's parameters.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val newRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(newRequest).execute()
    return try {
        // A converter result that is not a Boolean fails the cast and is wrapped below.
        response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
