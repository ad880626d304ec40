/*
 * Posts a request with the Net library and parses the reply into a TaskAmountModel, blocking the
 * current thread until it returns. Setup follows a fixed order: path, POST method, the coroutine's
 * exception handler as group, tag, the caller's block, then the global interceptor. The KType
 * recorded on the request tells the converter to produce TaskAmountModel.
 */
package com.solvanex.tjk.ui.skill

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.tjk.ui.task.TaskAmountModel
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
suspend fun CoroutineScope.postTaskAmountRequest(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): TaskAmountModel {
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

    request.okHttpRequest.setKType(typeOf<TaskAmountModel>())

    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // The converter's result is cast to TaskAmountModel. Non-Net converter errors are wrapped in
    // ConvertException, while cancellation and NetException propagate as they are.
    return try {
        response.request.converter().onConvert<TaskAmountModel>(typeOf<TaskAmountModel>().javaType, response) as TaskAmountModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
