/*
 * Sends a POST whose response body is converted into a FullTimeModel, running the blocking call on
 * Dispatchers.IO inside a NetDeferred. The request is created and given its path, method, group
 * and tag. It is then shaped by the optional block and by the global interceptor, in that order,
 * before the expected type is attached and the call executes.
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
 * POST 请求，返回全职详情数据
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postFullTimeData(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<FullTimeModel> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The group is the caller's exception handler, or null when the context has none.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<FullTimeModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        response.request.converter()
            .onConvert<FullTimeModel>(typeOf<FullTimeModel>().javaType, response) as FullTimeModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // A null or wrongly typed converter result fails the cast and is wrapped here with the
        // response. Exceptions thrown by execute itself happen outside this try and are not
        // wrapped.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
})
