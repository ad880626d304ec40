/*
 * Builds a POST BodyRequest tied to the caller's coroutine and converts the reply to a
 * GroupDetailModel. The config block runs first and the global interceptor second, so each can
 * change the path, body or headers. The request then runs as a blocking OkHttp call, and the
 * result goes through the request's converter.
 */
package com.solvanex.c2g

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.c2g.model.GroupDetailModel
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Executes a POST request within this scope and converts the response to [GroupDetailModel].
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.postGroupDetail(path: String, tag: Any? = null, noinline config: (BodyRequest.() -> Unit)? = null): GroupDetailModel {
    // If the scope is already cancelled, this throws before any request is built or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        config?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // The converter reads this KType to know which model to produce.
    request.okHttpRequest.setKType(typeOf<GroupDetailModel>())
    // The call is synchronous and blocks the current thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<GroupDetailModel>(typeOf<GroupDetailModel>().javaType, response) as GroupDetailModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // Only errors other than cancellation and NetException are wrapped as ConvertException.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
