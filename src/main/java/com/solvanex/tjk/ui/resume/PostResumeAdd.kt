/*
 * Sends a POST to the given path on the caller's coroutine and turns the response into a
 * ResumeAddModel. The request is built in a fixed order: first path, method, group and tag, then
 * the caller's block, then the global request interceptor, so the interceptor sees and can
 * override what the block set. The call uses OkHttp's blocking execute, so the caller's thread is
 * held until the response arrives.
 */
package com.solvanex.tjk.ui.resume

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

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postResumeAdd(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?
): ResumeAddModel {
    // Throws CancellationException before any request is built if the scope is already cancelled.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.group = this.coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)

    block?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ResumeAddModel>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter()
            .onConvert<ResumeAddModel>(typeOf<ResumeAddModel>().javaType, response) as ResumeAddModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is reported as a conversion error
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
