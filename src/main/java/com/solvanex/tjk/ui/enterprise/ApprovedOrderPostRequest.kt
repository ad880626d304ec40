/*
 * Sends one synchronous POST and converts the response into a Boolean. invoke builds a
 * BodyRequest, lets the caller's block and then the global interceptor adjust it, and hands the
 * response to the converter attached to its request.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class ApprovedOrderPostRequest(val path: String, val tag: Any?, val block: (BodyRequest.() -> Unit)?) {
    suspend fun invoke(scope: CoroutineScope): Boolean {
        scope.coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            setPath(this@ApprovedOrderPostRequest.path)
            method = Method.POST
            setGroup(scope.coroutineContext[CoroutineExceptionHandler])
            tag(this@ApprovedOrderPostRequest.tag)
        }.also { block?.invoke(it) }.apply { NetConfig.requestInterceptor?.interceptor(this) }
        request.okHttpRequest.setKType(typeOf<Boolean>())
        return request.okHttpClient.newCall(request.buildRequest()).execute().run {
            // Cancellation and Net errors pass through unchanged; any other converter failure is
            // wrapped in a ConvertException that carries the response.
            try {
                this.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, this) as Boolean
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(
                    this,
                    "An unexpected error occurred in the converter",
                    e
                )
            }
        }
    }

}
