/*
 * Sends a POST synchronously on the calling thread and converts the response to Boolean with the
 * request's converter. A BodyRequest gets the path, the POST method, the coroutine's exception
 * handler as group and the tag. The caller's block and then the global request interceptor adjust
 * it. The Boolean KType is attached before building and executing, and the response then goes to
 * the converter.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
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
 * 以同步的方式发起POST请求
 *
 * 返回转换后的Boolean结果
 *
 * @param path Url路径
 * @param tag 请求的TAG
 * @param block: [BodyRequest.() -> Unit]? 配置请求
 * @return Boolean 转换后的结果
 */
@OptIn(ExperimentalStdlibApi::class)
public suspend inline fun CoroutineScope.postBooleanRequest(
    path: String?,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)?,
): Boolean {
    ensureActive() // 检查协程是否取消, 被取消时抛出异常
    // Declared as BaseRequest, so the block call needs a cast back to BodyRequest. The cast cannot
    // fail because the object is created right here.
    val baseRequest: BaseRequest = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }
    block?.invoke(baseRequest as BodyRequest) // 配置请求

    // 添加默认的请求参数
    val updateRequest =
        NetConfig.requestInterceptor?.let { interceptor -> baseRequest.also { interceptor.interceptor(it) } }
            ?: baseRequest
    updateRequest.okHttpRequest.setKType(typeOf<Boolean>()) // 设置KType
    val okhttpRequest = updateRequest.buildRequest() // 构建请求

    // Blocks the thread, and coroutine cancellation is not checked after ensureActive.
    val response = updateRequest.okHttpClient.newCall(okhttpRequest).execute()

    // A null or non-Boolean converter result makes the cast throw, and that lands in getOrElse.
    return runCatching {
        response.request.converter().onConvert<Boolean>(
            typeOf<Boolean>().javaType, response
        ) as Boolean
    }.getOrElse {
        // Only CancellationException and NetException pass through as they are. Everything else is
        // wrapped with the response attached.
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
