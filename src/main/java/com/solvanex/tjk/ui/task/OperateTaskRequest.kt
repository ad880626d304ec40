/*
 * Sends a POST to a path chosen by the caller and turns the response into a Boolean using the net
 * library's converter. The optional block fills the body, then the global interceptor runs, then
 * invoke calls OkHttp's execute and waits for the reply, so it blocks the calling thread. Any
 * converter failure other than cancellation or NetException is wrapped with the response.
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

/**
 * 兼职操作请求
 */
private class OperateTaskRequest(private val path: String, private val tag: Any?, private val block: (BodyRequest.() -> Unit)?) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        // Throws CancellationException before any work if the scope is already cancelled.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // The handler is null when the scope context has none.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        // Runs before the interceptor, so the interceptor sees the caller's body and headers.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // Sets the target type before buildRequest.
        request.okHttpRequest.setKType(typeOf<Boolean>())
        val okHttpRequest = request.buildRequest()
        // Network failures thrown here escape, because the try below does not cover them.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        return try {
            response.request.converter()
                .onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
        } catch (e: CancellationException) {
            // Cancellation passes through as it is.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other error becomes a ConvertException that keeps the response and the cause.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
