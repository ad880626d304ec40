/*
 * Builds a POST through the Net library's BodyRequest and runs it with a blocking OkHttp call. The
 * response is turned into a Boolean by the request's configured converter. The caller's block runs
 * after path, method, group and tag are set, so it can override them, and the global request
 * interceptor runs after the block. deleteDynamic calls this from an async block on IO.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 快速发起 POST 删除动态请求并直接返回 Boolean 类型数据。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postDeleteCall(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Boolean {
    // Throws CancellationException before any network work if the calling coroutine is already
    // cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        // The group is the coroutine's exception handler, or null when the context has none.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    val targetType = typeOf<Boolean>()
    request.okHttpRequest.setKType(targetType)
    val okhttpRequest = request.buildRequest()
    val okhttpCall = request.okHttpClient.newCall(okhttpRequest)
    // execute blocks the current thread until the response arrives, so this must not run on the
    // main thread.
    val okhttpResponse = okhttpCall.execute()
    return try {
        okhttpResponse.request.converter().onConvert<Boolean>(targetType.javaType, okhttpResponse) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and Net exceptions are rethrown unchanged, and any other converter failure
        // is wrapped together with the response.
        throw ConvertException(okhttpResponse, "An unexpected error occurred in the converter", e)
    }
}
