/*
 * Posts a request and decodes the reply as a PhoneModel on an IO coroutine, returning a
 * NetDeferred. The async runs under its own SupervisorJob rather than the scope's Job, so its
 * failure does not cancel the calling scope. Errors reach the caller through await instead.
 */
package com.solvanex.tjk.ui.fulltime

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.open.PhoneModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

/**
 * POST 请求，返回联系电话申请结果
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postPhoneApply(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<PhoneModel> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Recorded on the builder before buildRequest, so the type travels with the request that the
    // converter later reads back.
    request.okHttpRequest.setKType(typeOf<PhoneModel>())
    // This is a blocking call, and any exception it throws skips the conversion handlers below.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        response.request.converter()
            .onConvert<PhoneModel>(typeOf<PhoneModel>().javaType, response) as PhoneModel
    } catch (e: CancellationException) {
        // Cancellation and the library's own network errors pass through unchanged; only other
        // failures become ConvertException.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
})
