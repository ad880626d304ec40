/*
 * Sends a POST through the drake Net BodyRequest pipeline and converts the reply into an
 * AddPartTimeModel. The caller's block fills the body, the global request interceptor runs next,
 * and the target type is recorded before the request is built and executed synchronously, so
 * callers must stay off the main thread.
 */
package com.solvanex.tjk.ui.parttime

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postAddPartTime(
    url: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?
): AddPartTimeModel {
    ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<AddPartTimeModel>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    // Cancellation and the library's own network errors pass through unchanged; any other
    // converter failure, including a failed cast, is wrapped in ConvertException carrying the
    // response.
    return try {
        response.request.converter().onConvert<Any>(typeOf<AddPartTimeModel>().javaType, response) as AddPartTimeModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
