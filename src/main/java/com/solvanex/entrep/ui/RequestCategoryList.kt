/*
 * Runs a blocking GET with the Net library's UrlRequest and converts the body to a list of
 * CategoryModel. The request is built, handed to the global request interceptor if one is set, and
 * tagged with the expected type. It is then executed synchronously on OkHttp and run through the
 * request's converter. Errors from the conversion come out as ConvertException unless they are
 * cancellation or NetException.
 */
package com.solvanex.entrep.ui

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.net.request.UrlRequest
import com.solvanex.entrep.model.CategoryModel

import java.util.concurrent.CancellationException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 请求分类列表
 */
suspend fun CoroutineScope.requestCategoryList(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): List<CategoryModel> {
    // If the scope is already cancelled, this throws before any request is built.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        this.method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        // The block runs last, so a caller can override the path, method or tag set above.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<List<CategoryModel>>())
    // This call blocks the calling thread. Failures here sit outside the try, so they propagate
    // unwrapped.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // 转换结果为空时抛出的异常同样被包装为 ConvertException
        return response.request.converter()
            .onConvert<List<CategoryModel>>(typeOf<List<CategoryModel>>().javaType, response) as List<CategoryModel>
    } catch (e: CancellationException) {
        // Cancellation and NetException are rethrown unchanged.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Anything else, including a failed cast of the result, is wrapped with the response
        // attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
