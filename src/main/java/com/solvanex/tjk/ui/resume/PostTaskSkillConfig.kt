/*
 * Issues a POST to the given path and converts the response to a TaskSkillConfigModel from the
 * skill package. It follows the same order as the other post helpers here: cancellation check,
 * request setup, caller block, global interceptor, result type, blocking execute, then conversion.
 * Any converter failure other than cancellation or a NetException is wrapped in a ConvertException
 * that keeps the response.
 */
package com.solvanex.tjk.ui.resume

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

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postTaskSkillConfig(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?
): TaskSkillConfigModel {
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.group = this.coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)

    // The block is optional; when it is null, the request goes out with only path, method, group
    // and tag set, plus whatever the interceptor adds.
    block?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<TaskSkillConfigModel>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter()
            .onConvert<TaskSkillConfigModel>(typeOf<TaskSkillConfigModel>().javaType, response) as TaskSkillConfigModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is reported as a conversion error
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
