/*
 * Sends a POST request and turns its response into TaskSkillConfigModel. The request is built in a
 * fixed order: path, method, group and tag are set first, then the caller's block runs, and then
 * the global interceptor runs. The call runs synchronously. The converter stored on the request
 * produces the result. Cancellation and NetException failures reach the caller as they are, and
 * every other throwable from conversion is rethrown as ConvertException carrying the response.
 */
package com.solvanex.tjk.ui.parttime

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
import okhttp3.OkHttpClient

/**
 * Post for skill config data
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postSkillConfig(path: String,tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): TaskSkillConfigModel {
    coroutineContext.ensureActive()
    // The block runs last inside apply, so it can override the path, method, group or tag set
    // above.
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    // The interceptor runs after the caller's block, so it sees and can change the caller's
    // settings.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<TaskSkillConfigModel>())
    val okHttpRequest = request.buildRequest()
    val okHttpClient: OkHttpClient = request.okHttpClient
    val response = okHttpClient.newCall(okHttpRequest).execute()
    try {
        @Suppress("UNCHECKED_CAST")
        return response.request.converter()
            .onConvert<Any>(typeOf<TaskSkillConfigModel>().javaType, response) as  TaskSkillConfigModel
    } catch (throwable: Throwable) {
        when (throwable) {
            is CancellationException -> throw throwable
            is NetException -> throw throwable
            else -> {
                throw ConvertException(
                    response,
                    "An unexpected error occurred in the converter",
                    throwable
                )
            }
        }
    }
}
