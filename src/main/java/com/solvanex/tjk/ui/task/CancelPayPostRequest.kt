/*
 * Sends a POST request from a coroutine and turns the response body into a Boolean. The request is
 * set up with path, POST method, the coroutine's exception handler as group, and the tag before
 * the caller's block runs, so the block can override any of them. Then the global interceptor
 * runs, the Boolean type is recorded on the OkHttp request, and the call runs synchronously,
 * blocking the current thread.
 */
package com.solvanex.tjk.ui.task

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

// 定义一个挂起函数来处理 POST 请求
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.cancelPayPost(
    path: String,
    tag: Any?,
    block: BodyRequest.() -> Unit
): Boolean {
    // Throws at once if the scope is already cancelled, so nothing is built or sent.
    ensureActive()
    val request = BodyRequest().also {
        it.path = path
        it.method = Method.POST
        it.group = coroutineContext[CoroutineExceptionHandler]
        it.tag(tag)
    }
    block(request)
    // 执行全局请求拦截器
    NetConfig.requestInterceptor?.interceptor(request)
    // 设置返回值类型
    request.okHttpRequest.setKType(typeOf<Boolean>())
    // 创建okhttp3请求对象
    val call = request.okHttpClient.newCall(request.buildRequest())
    // 执行请求
    val response = call.execute()
    try {
        return response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped in a ConvertException that carries the response,
        // while cancellation and NetException pass through unchanged.
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            e
        )
    }
}
