/*
 * Builds a POST request tied to the calling scope and lets the caller's block fill it. It runs the
 * global request interceptor, then executes the call synchronously and converts the response to a
 * nullable String. execute() blocks, so callers run it on Dispatchers.IO, as submitBargain does.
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
 * 在当前协程作用域内同步发起 POST 请求，并将响应转换为 String
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.submitBargainPost(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)? = null
): String? {

    // Throws at once if the scope is already cancelled, before any request is built.
    this.coroutineContext.ensureActive()

    // 创建一个新的请求对象
    val request = BodyRequest().apply {
        this.path = path
        method = Method.POST
        // Groups the request under the scope's CoroutineExceptionHandler, which may be null.
        group = this@submitBargainPost.coroutineContext[CoroutineExceptionHandler]
        tag(tag)
    }

    // block 就是你传的 block 参数,传入请求对象的lambda
    block?.invoke(request)

    // 执行请求拦截器
    val builtRequest = request.apply { NetConfig.requestInterceptor?.interceptor(this) }

    // 记录响应的目标类型，供转换器使用
    builtRequest.okHttpRequest.setKType(typeOf<String?>())

    // 执行真正的HTTP请求
    val response = builtRequest.okHttpClient.newCall(builtRequest.buildRequest()).execute()

    return try {
        // The converter uses the String? type recorded above, and the cast accepts null.
        response.request.converter().onConvert<String>(
            typeOf<String?>().javaType,
            response
        ) as String?
    } catch (e: CancellationException) {
        // Cancellation and NetException are rethrown unchanged so the catch-all below does not
        // wrap them.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter error becomes a ConvertException that carries the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }

}
