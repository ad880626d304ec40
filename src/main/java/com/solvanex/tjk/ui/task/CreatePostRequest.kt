/*
 * Sends a POST request from a coroutine and converts the response into an OrderBeanModel, with the
 * same steps as cancelPayPost. It checks for cancellation, builds a BodyRequest with path, POST
 * method, group and tag, lets the caller's block add the body, runs the global interceptor and
 * records the result type. It then executes the call synchronously and converts the response.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.open.OrderBeanModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// 定义一个挂起函数来处理 POST 请求
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.createPost(
    path: String,
    tag: Any?,
    block: BodyRequest.() -> Unit
): OrderBeanModel {
    ensureActive()
    val request = BodyRequest().also {
        it.path = path
        it.method = Method.POST
        // This group is null when the calling context has no CoroutineExceptionHandler.
        it.group = coroutineContext[CoroutineExceptionHandler]
        it.tag(tag)
    }
    block(request)
    // 执行全局请求拦截器
    NetConfig.requestInterceptor?.interceptor(request)
    // 设置返回值类型
    request.okHttpRequest.setKType(typeOf<OrderBeanModel>())
    // 创建okhttp3请求对象
    val call = request.okHttpClient.newCall(request.buildRequest())
    // 执行请求
    val response = call.execute()
    // Cancellation and NetException are rethrown as they are; only other converter errors become a
    // ConvertException tied to the response.
    try {
        return response.request.converter()
            .onConvert<OrderBeanModel>(typeOf<OrderBeanModel>().javaType, response) as OrderBeanModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            e
        )
    }
}
