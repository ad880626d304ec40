/*
 * Issues a GET request for a chat QA entry and converts the response into a ChatQAModel. The
 * caller's block adds parameters before the global request interceptor runs, and the target type
 * is attached before the OkHttp request is built, so the interceptor and converter both see the
 * finished request.
 */
package com.solvanex.c2c

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.c2c.model.ChatQAModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.requestChatQA(url: String, tag: Any?, block: UrlRequest.() -> Unit): ChatQAModel {
    // Stops before any network work if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request =
        UrlRequest()
    request.setPath(url)
    request.method = Method.GET
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    request.block()
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ChatQAModel>())
    val okHttpRequest = request.buildRequest()
    // execute blocks the current thread until the response arrives; replyWithQa calls this on
    // Dispatchers.IO.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<ChatQAModel>(
            typeOf<ChatQAModel>().javaType,
            response
        ) as ChatQAModel
    } catch (throwable: Throwable) {
        // Cancellation and network errors pass through unchanged; any other converter failure is
        // wrapped in a ConvertException carrying the response.
        if (throwable is CancellationException) throw throwable
        if (throwable is NetException) throw throwable
        throw ConvertException(
            response, "An unexpected error occurred in the converter", throwable
        )
    }
}
