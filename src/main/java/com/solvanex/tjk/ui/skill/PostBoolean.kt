/*
 * Two ways to POST and read the body as a Boolean. The first builds a BodyRequest by hand, runs
 * the call with execute on the current thread and hands the response to the request's converter.
 * The second passes path and block to the library's Post and awaits it.
 */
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
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.Post
import kotlin.reflect.jvm.javaType

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postBoolean(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): Boolean {
    // A cancelled scope throws here before anything is built or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // 关联协程至RequestGroup
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Runs after block, so the interceptor sees, and can overwrite, whatever the caller set.
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores Boolean as the expected result type on the request before the OkHttp request is built
    // from it.
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/**
 * 发送 POST 请求并把返回内容转换为 Boolean。
 */
suspend fun CoroutineScope.postBoolean(path: String, block: (BodyRequest.() -> Unit)? = null): Boolean {
    return Post<Boolean>(path, block = block).await()
}
