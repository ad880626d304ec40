/*
 * Performs a blocking POST and converts the response to a Boolean. The request keeps a fixed setup
 * order: method, exception-handler group, path, tag, then the caller's block, so the global
 * interceptor sees the final body before the call runs. It is used by the draft-rejection flow,
 * which dispatches it on IO.
 */
package com.solvanex.tjk.ui.fragment.mypublish.taskorder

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

/**
 * 同步发送 POST 请求，并将响应转换为 Boolean
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postCancelDraftRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): Boolean {
    ensureActive()
    val request = BodyRequest().apply {
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        setPath(path)
        this.tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    // execute() blocks the current thread until the response arrives, so callers must already be
    // off the main thread.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<Any>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
