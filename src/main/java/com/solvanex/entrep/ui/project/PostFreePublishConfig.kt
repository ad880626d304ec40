/*
 * Posts to path and converts the reply into an EntrepPublishConfigModel. Control runs straight
 * through: cancellation check, request setup, caller block, global interceptor, type tagging,
 * synchronous execution, then conversion, and each step depends on the one before it having
 * already changed the shared request object.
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
import com.solvanex.entrep.model.EntrepPublishConfigModel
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
suspend fun CoroutineScope.postFreePublishConfig(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)? = null
): EntrepPublishConfigModel {
    // If the coroutine was cancelled, this throws before any network work starts.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // A null block leaves the POST with only its path, method, group and tag set here.
    block?.invoke(request)
    val baseRequest: BaseRequest = request
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<EntrepPublishConfigModel>())
    val okHttpRequest: Request = baseRequest.buildRequest()
    val response: Response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter()
            .onConvert<EntrepPublishConfigModel>(typeOf<EntrepPublishConfigModel>().javaType, response) as EntrepPublishConfigModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Unexpected converter errors become ConvertException carrying the response, so callers
        // can catch one type.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
