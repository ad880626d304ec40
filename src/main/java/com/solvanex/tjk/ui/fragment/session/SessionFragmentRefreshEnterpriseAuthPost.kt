/*
 * Builds a POST request, executes it on the calling thread and converts the response into a
 * NickAvatarModel. The caller's block fills in the body, the global request interceptor runs after
 * it, and the request's converter produces the result.
 */
package com.solvanex.tjk.ui.fragment.session

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.database.model.NickAvatarModel

import java.util.concurrent.CancellationException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun refreshEnterprisePost(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): com.solvanex.database.model.NickAvatarModel {
    // If the coroutine is already cancelled, this throws before any request is built or sent.
    currentCoroutineContext().ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = com.drake.net.request.Method.POST
    // Uses the context's exception handler as the request group; this is null when the context has
    // none.
    request.setGroup(currentCoroutineContext()[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Runs after the block, so the interceptor sees the body and settings the block added.
    com.drake.net.NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<com.solvanex.database.model.NickAvatarModel>())
    // execute blocks the current thread until the response arrives; both callers run this on
    // Dispatchers.IO.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Cancellation and network errors pass through; any other converter failure is wrapped
    try {
        // A null conversion throws NullPointerException inside the try, which the last catch wraps
        // into ConvertException.
        return response.request.converter()
            .onConvert<NickAvatarModel>(typeOf<NickAvatarModel>().javaType, response)
            ?: throw NullPointerException("null cannot be cast to non-null type com.solvanex.database.model.NickAvatarModel")
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
