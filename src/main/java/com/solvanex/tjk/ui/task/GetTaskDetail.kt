/*
 * Builds a GET request, lets the global interceptor adjust it, runs it synchronously and passes
 * the response to the request's converter to yield a TaskPoolTabModel. The caller's
 * CoroutineExceptionHandler becomes the request group, and the expected type is attached before
 * the call so the converter has it.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 同步执行GET请求, 响应体转换为[TaskPoolTabModel]
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getTaskDetail(
    path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null
): TaskPoolTabModel {
    // Throws at once if the caller's job is already cancelled, so no request is built or sent.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        this.path = path
        method = Method.GET
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<TaskPoolTabModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<TaskPoolTabModel>(
            typeOf<TaskPoolTabModel>().javaType, response
        ) as TaskPoolTabModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other converter failures, including a failed cast of the result, are wrapped together
        // with the response; cancellation and network exceptions above pass through unchanged.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
