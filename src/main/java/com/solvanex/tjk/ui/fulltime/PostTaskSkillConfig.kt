/*
 * Works like the FullTimeModel request helper, but decodes the response as a TaskSkillConfigModel.
 * It checks for cancellation, builds the POST request and applies the caller's block and the
 * global interceptor in that order. It then executes the request synchronously and converts the
 * body, rethrowing cancellation and network exceptions unchanged.
 */
package com.solvanex.tjk.ui.fulltime

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.tjk.ui.skill.TaskSkillConfigModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** 发送一个 POST 请求获取一个TaskSkillConfigModel */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postTaskSkillConfig(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): TaskSkillConfigModel {

    // A cancelled coroutine stops here, before any network work starts.
    coroutineContext.ensureActive()

    val request = BodyRequest().apply {

        setPath(path)

        this.method = Method.POST

        setGroup(coroutineContext[CoroutineExceptionHandler.Key])

        this.tag(tag)

        // Applied after the defaults, so anything the block sets wins over the path, method and
        // tag.
        block?.invoke(this)
    }

    NetConfig.requestInterceptor?.interceptor(request);

    // Stores the target type on the request so the converter can tell what type to produce.
    request.okHttpRequest.setKType(typeOf<TaskSkillConfigModel>())
    // This blocks the current thread for the whole call, so it should not run on the main thread.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<TaskSkillConfigModel>(typeOf<TaskSkillConfigModel>().javaType, response) as TaskSkillConfigModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wraps unexpected converter errors together with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
