/*
 * Sends a POST to the given path and turns the response body into a NickAvatarModel. The caller's
 * block can adjust the request before the global interceptor sees it.
 */
package com.solvanex.c2c

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.database.model.NickAvatarModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postNickAvatar(
    path: String,
    tag: Any? = null,
    configBlock: (BodyRequest.() -> Unit)? = null
): NickAvatarModel {
    // Throws CancellationException before anything is built if the scope is already cancelled.
    ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        // Puts the request in a group keyed by the scope's exception handler, which may be null.
        setGroup(this@postNickAvatar.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        configBlock?.invoke(this)
    }
    // Runs after configBlock, so the interceptor sees the caller's changes and can override them.
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the target type on the request so the converter can read it later.
    request.okHttpRequest.setKType(typeOf<NickAvatarModel>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the current thread until the response arrives; it does not suspend.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<NickAvatarModel>().javaType, response) as NickAvatarModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
