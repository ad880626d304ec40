/*
 * Fetches a list of CategoryModel with a GET request. block may adjust the request, then the
 * global request interceptor, if any, runs before the request is built and executed synchronously
 * through its OkHttp client. The coroutine's exception handler is set as the request group, and
 * the response goes through the request's converter.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.entrep.model.CategoryModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType

/**
 * 获取技能分类列表
 * @param path 接口路径
 * @param tag 请求标识
 * @param block 自定义请求配置回调
 * @return 技能分类列表
 */
suspend inline fun CoroutineScope.requestSkillCategory(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): List<CategoryModel> {
    // Throws CancellationException before any network work if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<MutableList<CategoryModel>>())
    val newRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(newRequest).execute()
    // Cancellation and the library's network exceptions pass through unchanged; any other
    // converter failure is wrapped in ConvertException carrying the response.
    return try {
        response.request.converter()
            .onConvert<MutableList<CategoryModel>>(typeOf<MutableList<CategoryModel>>().javaType, response) as MutableList<CategoryModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
