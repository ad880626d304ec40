/*
 * Runs a POST synchronously inside the caller's coroutine and converts the body to TaskAmountModel
 * through the request's converter. The caller's block customizes the request after the defaults
 * are set, and the global interceptor, if any, sees it before it is built.
 */
package com.solvanex.tjk.ui.task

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

// Builds, sends and converts a POST request whose response body is a TaskAmountModel
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postAskRequest(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): TaskAmountModel {
    // Fails fast if the coroutine was cancelled before any work is done.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // Runs last, so the block can override the path, method, group or tag.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<TaskAmountModel>())
    val okHttpRequest = request.buildRequest()
    // OkHttp's execute blocks the current thread, so this should run on a background dispatcher.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter().onConvert<TaskAmountModel>(typeOf<TaskAmountModel>().javaType, response) as TaskAmountModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped, with the response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
