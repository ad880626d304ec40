/*
 * Sends one POST to the given path and reads the reply as a Boolean, all on the calling thread.
 * The request takes the scope's exception handler as its group and the given tag. The caller's
 * block then fills it, and the global request interceptor runs after that. The OkHttp call is made
 * with the blocking execute, and the response goes through the request's converter. Only
 * cancellation and network exceptions come out unchanged; any other converter failure comes out as
 * a ConvertException.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType

class PastDynamicModifyPostRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    operator fun invoke(scope: CoroutineScope): Boolean {
        // A cancelled scope throws CancellationException here, before a request is built or sent.
        scope.coroutineContext.ensureActive()
        val bodyRequest = BodyRequest()
        bodyRequest.setPath(path)
        bodyRequest.method = Method.POST
        // The group comes from the scope's CoroutineExceptionHandler, or is null when the context
        // has none.
        bodyRequest.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        bodyRequest.tag(tag)
        // The block runs after the path, method and tag are set, so it can add a body or override
        // them.
        block?.invoke(bodyRequest)
        val okRequest = bodyRequest.apply {
            // The interceptor runs last, so it sees the fully built request; nothing runs when
            // none is configured.
            NetConfig.requestInterceptor?.interceptor(this)
        }

        okRequest.okHttpRequest.setKType(typeOf<Boolean>())

        // execute() blocks until the response arrives, so this must not run on the main thread.
        val response = okRequest.okHttpClient.newCall(okRequest.buildRequest()).execute()
        // Unexpected converter failures are wrapped; cancellation and network errors pass through
        try {
            // A null or non-Boolean converter result fails this cast and is wrapped by the last
            // catch.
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
}
