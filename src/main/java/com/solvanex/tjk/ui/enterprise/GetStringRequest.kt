/*
 * Runs a GET synchronously on the calling thread and converts the response body to a String with
 * the request's converter. The order matters: check for cancellation, set up the request, run the
 * caller's block, apply the global interceptor, attach the KType, build, execute, then convert.
 * Each step works on the output of the step before it.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 以同步的方式发起GET请求
 *
 * 返回转换后的String结果
 *
 * @param path Url路径
 * @param tag: Any? = null 请求的TAG
 * @param block: [UrlRequest.() -> Unit]? 配置请求
 * @return String 转换后的结果
 */
@OptIn(ExperimentalStdlibApi::class)
public suspend inline fun CoroutineScope.getStringRequest(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)?,
): String {
    ensureActive() // 检查协程是否取消, 被取消时抛出异常

    val baseRequest = UrlRequest().apply {
        setPath(path)
        this.method = Method.GET
        // The scope's CoroutineExceptionHandler becomes the request group, and it is null when the
        // context has none.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }

    // The caller's block runs before the interceptor, so interceptor changes are applied on top of
    // the caller's settings.
    block?.invoke(baseRequest) // 配置请求
    // 添加默认的请求参数
    val updateRequest =
        NetConfig.requestInterceptor?.let { interceptor -> baseRequest.also { interceptor.interceptor(it) } }
            ?: baseRequest
    // The String KType is stored on the OkHttp request builder before buildRequest, so the built
    // request carries it.
    updateRequest.okHttpRequest.setKType(typeOf<String>()) // 设置KType
    val okhttpRequest =
        updateRequest.buildRequest() // 构建请求
    // execute() blocks the thread until the response arrives, and the ensureActive above is the
    // only cancellation check.
    val response =
        updateRequest.okHttpClient.newCall(okhttpRequest)
            .execute() // 同步获取请求结果
    return runCatching {
        response.request.converter()
            .onConvert<String>(typeOf<String>().javaType, response) as String
    }.getOrElse {
        // Cancellation and NetException are rethrown unchanged. Any other failure is wrapped in
        // ConvertException with the response attached, for example a ClassCastException when the
        // result is not a String.
        when (it) {
            is CancellationException, is NetException -> throw it
            else -> throw ConvertException(
                response,
                "An unexpected error occurred in the converter",
                it
            )
        }
    }
}
