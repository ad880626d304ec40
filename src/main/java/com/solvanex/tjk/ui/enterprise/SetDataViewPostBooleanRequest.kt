/*
 * Its body matches postBooleanRequest: a POST executed synchronously on the current thread whose
 * response is converted to Boolean. The request is assembled in a fixed order. First come the
 * path, method, exception-handler group and tag, then the caller's block, then the global
 * interceptor, then the Boolean KType, and last the build. Conversion errors other than
 * cancellation or NetException come out as ConvertException.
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
public suspend inline fun CoroutineScope.setDataViewPostBooleanRequest(
    path: String?,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)?,
): Boolean {
    ensureActive() // 检查协程是否取消, 被取消时抛出异常
    // Held as BaseRequest, so the later block call casts back to BodyRequest. That is always valid
    // for this freshly created object.
    val baseRequest: BaseRequest = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }
    // Caller configuration such as the body or headers goes here, before the interceptor runs.
    block?.invoke(baseRequest as BodyRequest) // 配置请求

    // 添加默认的请求参数
    val updateRequest =
        NetConfig.requestInterceptor?.let { interceptor -> baseRequest.also { interceptor.interceptor(it) } }
            ?: baseRequest
    // The Boolean KType goes on the builder before buildRequest, because setting it afterwards
    // would not reach the built request.
    updateRequest.okHttpRequest.setKType(typeOf<Boolean>()) // 设置KType
    val okhttpRequest = updateRequest.buildRequest() // 构建请求

    // A blocking call that does not suspend, and a cancellation arriving during it is not observed
    // here.
    val response = updateRequest.okHttpClient.newCall(okhttpRequest).execute()

    // A null or non-Boolean result makes the cast fail, and getOrElse then wraps it.
    return runCatching {
        response.request.converter().onConvert<Boolean>(
            typeOf<Boolean>().javaType, response
        ) as Boolean
    }.getOrElse {
        // Cancellation and NetException propagate unchanged, and other errors become
        // ConvertException carrying the response.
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
