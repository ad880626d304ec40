/*
 * Posts to a caller-given path and converts the reply into an ApiModel that wraps a list of task
 * pool tab models. It runs in the caller's context without switching dispatchers. The synchronous
 * execute call blocks the current thread, so the dispatcher the caller runs on decides which
 * thread waits.
 */
package com.solvanex.tjk.ui.search

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postTaskPoolTabs(url: String, tag: Any?, params: ((BodyRequest) -> Unit)? = null): ApiModel<List<TaskPoolTabModel>> {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's params lambda adds body fields before the global interceptor runs; a null
    // lambda sends the request without them.
    params?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ApiModel<List<TaskPoolTabModel>>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter().onConvert<ApiModel<List<TaskPoolTabModel>>>(
            typeOf<ApiModel<List<TaskPoolTabModel>>>().javaType, response
        ) as ApiModel<List<TaskPoolTabModel>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Errors other than cancellation or library network errors are wrapped in a
        // ConvertException that carries the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
