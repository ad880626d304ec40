/*
 * POSTs to path and converts the response into a TaskOrderModel. The request is filled in order:
 * path, method, group, tag, the caller's block, then the global interceptor with the final say.
 * The call then executes synchronously on the current thread, and the request's converter builds
 * the model from the response.
 */
package com.solvanex.tjk.ui.skill

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.tjk.ui.task.TaskOrderModel

import java.util.concurrent.CancellationException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postTaskOrderModel(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): TaskOrderModel {
    // Checks cancellation first, so nothing is sent from a cancelled scope.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // 关联协程至RequestGroup
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Tags the request with TaskOrderModel as its target type before it is built and executed.
    request.okHttpRequest.setKType(typeOf<TaskOrderModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<TaskOrderModel>(typeOf<TaskOrderModel>().javaType, response) as TaskOrderModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
