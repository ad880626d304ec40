/*
 * POSTs to path and converts the response body into a SkillPoolModel. The request gets its path
 * and method, coroutine group, tag and the caller's block, then the global interceptor, which
 * therefore runs last. The call blocks the current thread through execute, and the request's
 * converter produces the result.
 */
package com.solvanex.tjk.ui.skill

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel

import java.util.concurrent.CancellationException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postSkillPoolModel(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): SkillPoolModel {
    // Stops with a cancellation exception before sending if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // 关联协程至RequestGroup
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The expected type is set before buildRequest, so the converter can read it from the
    // response's request.
    request.okHttpRequest.setKType(typeOf<SkillPoolModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<SkillPoolModel>(typeOf<SkillPoolModel>().javaType, response) as SkillPoolModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
