/*
 * Performs one blocking POST and reads the response body as a Boolean via the configured
 * converter. Defaults are applied, then the caller's block, then the global interceptor.
 * Cancellation and NetException are rethrown unchanged, and any other converter error is wrapped
 * in ConvertException with the response attached.
 */
package com.solvanex.tjk.ui.fulltime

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

class WithdrawFullTimePost(
    private val path: String,
    private val tag: Any? = null,
    private val block: (BodyRequest.() -> Unit)? = null,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun post(scope: CoroutineScope): Boolean {
        // Throws right away when the scope is already cancelled, so no request is sent.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            setPath(this@WithdrawFullTimePost.path)
            this.method = Method.POST
            setGroup(scope.coroutineContext[CoroutineExceptionHandler])
            tag(this@WithdrawFullTimePost.tag)
        }
        // Runs after the defaults, so the block may override them as well as set the body.
        block?.invoke(request)
        // The interceptor goes last and sees everything the block set.
        request.apply { NetConfig.requestInterceptor?.interceptor(this) }
        request.okHttpRequest.setKType(typeOf<Boolean>())
        val realRequest = request.buildRequest()
        // Blocks the current thread until the server answers, so post must not be called on the
        // main thread.
        val response = request.okHttpClient.newCall(realRequest).execute()
        try {
            // A null or non-Boolean converter result fails the cast and ends up as
            // ConvertException.
            return response.request.converter().onConvert<Any>(typeOf<Boolean>().javaType, response) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
