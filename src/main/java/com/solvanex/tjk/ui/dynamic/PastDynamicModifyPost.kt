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

internal class PastDynamicModifyPost(
    private val path: String,
    private val tag: Any?,
    private val block: ((@JvmSuppressWildcards BodyRequest)->Unit)?
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        // Stops here if the scope is already cancelled, so no request is built or sent.
        scope.coroutineContext.ensureActive()
        return BodyRequest().run {
            setPath(this@PastDynamicModifyPost.path)
            method = Method.POST
            setGroup(scope.coroutineContext[CoroutineExceptionHandler])
            tag(this@PastDynamicModifyPost.tag)
            this@PastDynamicModifyPost.block?.invoke(this)
            // Runs after block, so the global interceptor sees the caller's settings and can
            // override them.
            NetConfig.requestInterceptor?.interceptor(this)
            okHttpRequest.setKType(typeOf<Boolean>())
            // execute() blocks this thread until the response arrives.
            val response = okHttpClient.newCall(buildRequest()).execute()
            try {
                response.request.converter().onConvert<Any>(typeOf<Boolean>().javaType, response) as Boolean
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                // Other failures, such as a non-Boolean result failing the cast, are wrapped with
                // the response attached.
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
    }
}
