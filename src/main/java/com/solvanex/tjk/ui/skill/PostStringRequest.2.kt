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
 * POST 请求，将响应经转换器转换为 [String] 返回。
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postStringRequest(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null,
): String {
    // Checks for cancellation before doing any work.
    ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    // The caller fills the body here. The interceptor below runs afterwards and sees the finished
    // request.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The converter reads this type to decide what to produce, so it must be set before
    // buildRequest.
    request.okHttpRequest.setKType(typeOf<String>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // A null or non-String result fails the cast and becomes a ConvertException. Cancellation and
    // NetException are rethrown as they are.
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
