/*
 * Sends a POST through the Net library with a blocking execute on the current thread and returns
 * the converted body as a String. The block runs after the path, method, exception-handler group
 * and tag are set, so it can add the body or override these. The global interceptor runs last,
 * just before the call is built.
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
 * 自定义的POST Json请求
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postStringRequest(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): String {
    /**
     * 避免协程已经不活动期间，继续发送请求.
     */
    coroutineContext.ensureActive()

    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)

    request.okHttpRequest.setKType(typeOf<String>())

    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Only failures other than cancellation or NetException are wrapped, in a ConvertException
    // that keeps the response for the caller.
    return try {
        response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
