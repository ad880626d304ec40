/*
 * Posts a BodyRequest and converts the reply to TaskSkillConfigModel, running the network call
 * synchronously inside the suspend function. Steps run in a fixed order: cancellation check,
 * request setup and caller block, interceptor, type tag, execute, convert.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.tjk.ui.skill.TaskSkillConfigModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 同步执行POST请求, 响应体转换为[TaskSkillConfigModel]
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postSkillConfig(
    path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null
): TaskSkillConfigModel {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected Kotlin type on the OkHttp request before it is built, so it travels
    // with the call.
    request.okHttpRequest.setKType(typeOf<TaskSkillConfigModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // The converter is taken from the request carried by the response; its result is cast, so
        // a converter returning another type fails the cast and ends in ConvertException through
        // the Throwable branch.
        return response.request.converter().onConvert<TaskSkillConfigModel>(
            typeOf<TaskSkillConfigModel>().javaType, response
        ) as TaskSkillConfigModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
