package com.solvanex.tjk.ui.skill

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 同步执行 POST 请求并将响应转换为技能配置
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.requestSkillConfig(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): TaskSkillConfigModel {
    // Stops before building anything if the coroutine has already been cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller may add the POST body here, before the global interceptor runs.
    block?.invoke(request)
    val interceptor = NetConfig.requestInterceptor
    interceptor?.interceptor(request)
    // This KType must match the type passed to onConvert below.
    request.okHttpRequest.setKType(typeOf<TaskSkillConfigModel>())
    // Synchronous OkHttp call that blocks the current thread.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter()
            .onConvert<Any>(typeOf<TaskSkillConfigModel>().javaType, response) as TaskSkillConfigModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and NetException are rethrown as-is; any other failure is wrapped together
        // with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
