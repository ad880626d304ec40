/*
 * Builds a POST request for a path inside a coroutine scope, lets the caller block and then the
 * global interceptor adjust it, and executes it synchronously through OkHttp. The body is
 * converted to a list of JSON objects. Cancellation and network exceptions pass through; other
 * converter failures are wrapped in a ConvertException.
 */
package com.solvanex.open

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
import kotlinx.serialization.json.JsonObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Sends a POST request and converts the response to List<JsonObject>
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postJsonObjectList(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): List<JsonObject> {
    coroutineContext.ensureActive()
    // BodyRequest is used so the caller block can attach the POST body.
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected result type on the request; it must match the type given to onConvert
    // below.
    request.okHttpRequest.setKType(typeOf<List<JsonObject>>())
    val okHttpRequest = request.buildRequest()
    // Blocking call on the current thread; the suspend function does not change dispatcher.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter().onConvert<List<JsonObject>>(
            typeOf<List<JsonObject>>().javaType,
            response
        ) as List<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Keeps the response with the error so callers can inspect what failed to convert.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
