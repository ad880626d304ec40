package com.solvanex.tjk.ui.skill

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.entrep.model.CategoryModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 同步执行 GET 请求并将响应转换为技能分类列表
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.requestSkillCategory(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): MutableList<CategoryModel> {
    // Fails at once if the calling coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's block runs before the global interceptor, so the interceptor sees the caller's
    // settings.
    block?.invoke(request)
    val interceptor = NetConfig.requestInterceptor
    interceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<MutableList<CategoryModel>>())
    // execute() is OkHttp's blocking call, so this holds the current thread until the response
    // arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter()
            .onConvert<Any>(typeOf<MutableList<CategoryModel>>().javaType, response) as MutableList<CategoryModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other converter failures become a ConvertException carrying the response; cancellation
        // and NetException pass through.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
