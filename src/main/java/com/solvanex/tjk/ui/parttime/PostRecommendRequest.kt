/*
 * Sends a POST to the given path on the IO dispatcher and returns a deferred Boolean read from the
 * response body. The request is set up in a fixed order: path, method, the scope's exception
 * handler as its group, then tag, the caller's block and last the global interceptor, so the
 * interceptor sees whatever the caller set. The response goes through the request's converter, and
 * cancellation and NetException are rethrown unchanged.
 */
package com.solvanex.tjk.ui.parttime

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal fun CoroutineScope.postRecommendRequest(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null) =
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        // The fresh SupervisorJob stands in as parent instead of the scope's job, so a failure
        // shows up at await rather than cancelling the caller's scope. This check stops the work
        // before any setup if the coroutine is already cancelled.
        coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<Boolean>())
        // execute() blocks the thread until the reply arrives, which is why the block runs on
        // Dispatchers.IO.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    })
