/*
 * Runs the same blocking POST pipeline as the favorite request, but converts the reply into a
 * DataModel. The caller's block configures the request, and the global interceptor runs after it.
 * The coroutine context's exception handler, which may be null, is stored as the request's group.
 */
package com.solvanex.c2c

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.model.DataModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal fun CoroutineScope.chatFriendStatusPost(
    api: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null
): DataModel {
    // Cancellation is checked once here, before anything is built or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(api)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Tags the request with DataModel as its target type before it is built, which the converter
    // relies on.
    request.okHttpRequest.setKType(typeOf<DataModel>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter().onConvert<DataModel>(typeOf<DataModel>().javaType, response) as DataModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any conversion failure that is neither a cancellation nor a Net exception surfaces as a
        // ConvertException that keeps the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
