package com.solvanex.tjk.ui.skill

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
 * 返回 [String] 的 GET
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.getStringRequest(
    path: String,
    tag: Any? = null,
    block: ((UrlRequest) -> Unit)? = null,
): String {
    // A cancelled caller fails here, before the request is created.
    ensureActive()
    val request = UrlRequest()
    request.path = path
    request.method = Method.GET
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    // block runs after path, method and tag are set, so it can override them. The interceptor
    // still runs after it.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The expected type is recorded on the request so the converter can produce a String.
    request.okHttpRequest.setKType(typeOf<String>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // execute() above blocks the calling thread. Errors other than cancellation and NetException
    // are wrapped in a ConvertException with the response.
    return try {
        response.request.converter().onConvert(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
