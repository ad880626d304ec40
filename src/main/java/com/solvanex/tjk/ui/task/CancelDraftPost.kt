/*
 * Sends a POST to path and converts the reply to a Boolean with the request's converter. The
 * caller's block sets parameters first, then the global interceptor runs, then the expected type
 * is stored on the request so the converter can read it. The call blocks until the response
 * arrives.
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

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import okhttp3.Response

suspend fun CoroutineScope.cancelDraftPost(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null
): Boolean {
    // Stops before any network work if the coroutine was already cancelled.
    coroutineContext.ensureActive()

    val stringOrNull =
        BodyRequest().apply {
            setPath(path)
            method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(tag)
        }.also { block?.invoke(it) }
    val interceptor = NetConfig.requestInterceptor
    interceptor?.interceptor(stringOrNull)
    // Set before buildRequest so that the built request carries the type.
    stringOrNull.okHttpRequest.setKType(typeOf<Boolean>())
    val execute: Response
    stringOrNull.buildRequest().let {
        execute = stringOrNull.okHttpClient.newCall(it).execute()
        return try {
            execute.request.converter().onConvert<Any?>(typeOf<Boolean>().javaType, execute) as Boolean
        } catch (e: CancellationException) {
            // Cancellation and network errors pass through unchanged, so only other converter
            // failures are wrapped below.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(execute, "An unexpected error occurred in the converter", e)
        }
    }
}
