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

internal class PostDeletePost(
    private val path: String,
    private val tag: Any?,
    private val block: ((@JvmSuppressWildcards BodyRequest)->Unit)?
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        // Checking cancellation first avoids a blocking call for a scope that is already
        // cancelled.
        scope.coroutineContext.ensureActive()
        return BodyRequest().run {
            setPath(this@PostDeletePost.path)
            method = Method.POST
            // The scope's CoroutineExceptionHandler, which may be null, is used as the request
            // group.
            setGroup(scope.coroutineContext[CoroutineExceptionHandler])
            tag(this@PostDeletePost.tag)
            this@PostDeletePost.block?.invoke(this)
            // Applied after block, so block cannot undo what the interceptor sets.
            NetConfig.requestInterceptor?.interceptor(this)
            okHttpRequest.setKType(typeOf<Boolean>())
            val response = okHttpClient.newCall(buildRequest()).execute()
            try {
                response.request.converter().onConvert<Any>(typeOf<Boolean>().javaType, response) as Boolean
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                // Everything not rethrown above becomes a ConvertException carrying the response.
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
    }
}
