/*
 * Sends a POST to the given path and turns the response body into an ApiModel holding a list of
 * SkillPoolModel. The request is built in a fixed order: path, method, the exception-handler
 * group, tag, the caller's block, then the global interceptor, so the interceptor sees everything
 * the caller set. Cancellation and network exceptions from conversion pass through unchanged. Any
 * other converter failure is wrapped in a ConvertException that keeps the response.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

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
suspend fun CoroutineScope.postSkillPoolForInit(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)? = null
): ApiModel<List<SkillPoolModel>> {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Attaching the full generic type lets the converter read the list element type.
    request.okHttpRequest.setKType(typeOf<ApiModel<List<SkillPoolModel>>>())
    // OkHttp's execute() blocks this thread until the response arrives, so callers should be on a
    // background dispatcher.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<ApiModel<List<SkillPoolModel>>>(typeOf<ApiModel<List<SkillPoolModel>>>().javaType, response)
            as ApiModel<List<SkillPoolModel>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
