/*
 * Offers two postBoolean overloads. One hands the call to Post<Boolean>. The other suspends,
 * builds a BodyRequest, lets init and then the global interceptor adjust it, executes it through
 * OkHttp and converts the response to T.
 */
package com.solvanex.tjk.ui.me.setting

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive

// POST request whose response body is converted to a Boolean
internal fun CoroutineScope.postBoolean(url: String, tag: Any?, setup: (BodyRequest.() -> Unit)? = null) =
    Post<Boolean>(url, tag, setup)

/**
 * POST 请求，返回转换后的结果
 */
public suspend inline fun <reified T : Any?> CoroutineScope.postBoolean(
    url: String,
    tag: Any? = null,
    noinline init: (BodyRequest.() -> Unit)? = null
): T {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    init?.invoke(request)
    // The global interceptor runs after init, so it sees the caller's settings and can override
    // them.
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores T's Kotlin type on the request builder before the request is built.
    request.okHttpRequest.setKType(typeOf<T>())
    // execute() blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Cancellation and NetException pass through unchanged; any other converter failure is wrapped
    // in a ConvertException that carries the response.
    return try {
        response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
