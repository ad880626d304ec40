/*
 * Performs a synchronous POST whose response the configured converter turns into a Boolean. The
 * caller's block runs after path, method, group and tag are set, so it can override them, and the
 * interceptor then sees the finished request.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 返回布尔结果的POST请求
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.setDataViewBooleanPost(
    path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null
): Boolean {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    // execute blocks the thread, which is why recommendSkill invokes this inside an async on
    // Dispatchers.IO.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Cancellation and NetException pass through unchanged; only other converter failures become a
    // ConvertException carrying the response.
    try {
        return response.request.converter().onConvert<Boolean>(
            typeOf<Boolean>().javaType, response
        ) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
