/*
 * Sends a POST built from the given path and caller options, runs it synchronously on the current
 * thread, and turns the response into a ResumeAddModel through the request's converter. The
 * caller's block runs before the global request interceptor. The expected type is stored on the
 * OkHttp request before it is built, so the converter can find it. Converter failures other than
 * cancellation or NetException are rethrown wrapped in ConvertException.
 */
package com.solvanex.tjk.ui.resume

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

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postResumeAddModel(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): com.solvanex.tjk.ui.resume.ResumeAddModel {
    // Stops before any request is built if the scope is already cancelled.
    this.ensureActive()

    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
    }.also { block?.invoke(it) }.also { NetConfig.requestInterceptor?.interceptor(it) }

    request.okHttpRequest.setKType(typeOf<com.solvanex.tjk.ui.resume.ResumeAddModel>())
    val okHttpRequest = request.buildRequest()

    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<Any>(typeOf<com.solvanex.tjk.ui.resume.ResumeAddModel>().javaType, response) as com.solvanex.tjk.ui.resume.ResumeAddModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
