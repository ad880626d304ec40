/*
 * Posts a task-pool query and converts the reply into an ApiModel that wraps a list of
 * TaskPoolTabModel. loadTaskPoolPage calls it. The call runs synchronously on the current thread.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.model.ApiModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postTaskPool(
    url: String,
    tag: Any? = null,
    crossinline init: BodyRequest.() -> Unit
): ApiModel<List<TaskPoolTabModel>> {
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    // The caller's CoroutineExceptionHandler becomes the request group, or null is passed if there
    // is none.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    request.init()
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ApiModel<List<TaskPoolTabModel>>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        // The full generic type is passed as a Java type, so the converter can build the nested
        // list and not just the outer ApiModel.
        response.request.converter().onConvert<Any>(
            typeOf<ApiModel<List<TaskPoolTabModel>>>().javaType, response
        ) as ApiModel<List<TaskPoolTabModel>>
    } catch (e: CancellationException) {
        // Cancellation and the library's NetException pass through unchanged, so both keep their
        // original type.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
