/*
 * Sends a POST to a path given by the caller and returns the reply converted to Boolean. Each
 * invoke checks that the scope is still active and builds a fresh BodyRequest with the path, the
 * tag and the scope's CoroutineExceptionHandler as group. It then lets the caller's block fill the
 * request, applies the global request interceptor, records Boolean as the expected type and
 * executes the call on the calling thread. Cancellation and NetException pass through. Other
 * converter failures, including a null or non-Boolean result, become a ConvertException.
 */
package com.solvanex.tjk.ui.dynamic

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

internal class PostDelTalkPost(
    private val path: String,
    private val tag: Any?,
    private val block: ((@JvmSuppressWildcards BodyRequest)->Unit)?
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        scope.coroutineContext.ensureActive()
        return BodyRequest().run {
            setPath(this@PostDelTalkPost.path)
            method = Method.POST
            setGroup(scope.coroutineContext[CoroutineExceptionHandler])
            tag(this@PostDelTalkPost.tag)
            this@PostDelTalkPost.block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
            okHttpRequest.setKType(typeOf<Boolean>())
            // Failures thrown by execute itself happen outside the try and reach the caller
            // unwrapped.
            val response = okHttpClient.newCall(buildRequest()).execute()
            try {
                response.request.converter().onConvert<Any>(typeOf<Boolean>().javaType, response) as Boolean
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
    }
}
