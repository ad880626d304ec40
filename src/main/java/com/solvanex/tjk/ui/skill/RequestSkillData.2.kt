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

/**
 * 同步执行 POST 请求并将响应转换为技能池数据
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.requestSkillData(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): SkillPoolModel {
    // Checks for cancellation before the request is created.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // The global interceptor runs after the caller's block, so it can read or override those
    // settings.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<SkillPoolModel>())
    // Blocking OkHttp call; the coroutine is not suspended while waiting.
    val response = request.okHttpClient
        .newCall(request.buildRequest())
        .execute()
    return try {
        response.request.converter()
            .onConvert<Any>(typeOf<SkillPoolModel>().javaType, response) as SkillPoolModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Only unexpected converter errors are wrapped; cancellation and NetException keep their
        // original type.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
