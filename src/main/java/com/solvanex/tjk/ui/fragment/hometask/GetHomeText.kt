/*
 * Builds a GET UrlRequest for the path, lets the optional block and then the global request
 * interceptor adjust it, executes it synchronously through the request's OkHttp client and
 * converts the response to a nullable String with the request's converter. Cancellation and
 * NetException are rethrown unchanged, and any other converter failure becomes a ConvertException
 * carrying the response.
 */
package com.solvanex.tjk.ui.fragment.hometask

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Executes a GET request and converts the response into a [String?].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getHomeText(
    path: String, tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): String? {
    // Throws at once if the coroutine is already cancelled, so no request is built or sent.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        this.method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this@apply)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // The target type is attached before buildRequest, so it travels with the built request that
    // the converter later reads back through response.request.
    request.okHttpRequest.setKType(typeOf<String?>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter().onConvert<String?>(typeOf<String?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
