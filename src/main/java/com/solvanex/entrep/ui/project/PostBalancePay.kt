/*
 * Posts to path and reads the reply as a Boolean, in the same order as the list fetch: configure,
 * let the caller's block adjust, intercept, build, execute, convert. The Boolean type recorded on
 * the request is what the converter is asked for, and its result is cast directly to Boolean.
 */
package com.solvanex.entrep.ui.project

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Builds the POST request, executes it synchronously and converts the response body
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postBalancePay(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)? = null
): Boolean {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    val baseRequest: BaseRequest = request
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    // The global interceptor, when one is set, runs last on the request and can override the
    // block's settings.
    requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<Boolean>())
    val okHttpRequest: Request = baseRequest.buildRequest()
    val response: Response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter()
            .onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        // Cancellation is rethrown as is, so it is not wrapped as a conversion error.
        throw e
    } catch (e: NetException) {
        // Net exceptions raised by the converter keep their own type.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
