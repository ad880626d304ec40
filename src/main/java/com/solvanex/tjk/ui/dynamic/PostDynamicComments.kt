/*
 * Sends a blocking POST and converts the reply into an ApiModel wrapping a list of dynamic
 * comments. The request is built with the caller's block applied, passed through the global
 * request interceptor, tagged with its full generic type, and executed synchronously. The
 * configured converter then turns the response into the model. Conversion errors other than
 * cancellation and network errors are wrapped together with the response.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.model.ApiModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postDynamicComments(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): ApiModel<List<DynamicCommentModel>> {
    // Throws at once if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // The tag keeps the List element type, which a plain class object would lose to erasure.
    request.okHttpRequest.setKType(typeOf<ApiModel<List<DynamicCommentModel>>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter().onConvert<ApiModel<List<DynamicCommentModel>>>(
            typeOf<ApiModel<List<DynamicCommentModel>>>().javaType, response
        ) as ApiModel<List<DynamicCommentModel>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
