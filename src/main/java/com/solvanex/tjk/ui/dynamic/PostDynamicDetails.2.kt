package com.solvanex.tjk.ui.dynamic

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

/**
 * execute() blocks the calling thread until the response arrives, so call this from an IO
 * dispatcher. The body is converted to DynamicDetailsModel.
 */
suspend inline fun CoroutineScope.postDynamicDetails(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): DynamicDetailsModel {
    // Fails fast if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().also { request ->
        request.path = url
        request.method = Method.POST
        request.group = coroutineContext[CoroutineExceptionHandler]
        request.tag(tag)
        block?.invoke(request)
    }
    // The global interceptor runs after the caller's block, so it sees those settings and may
    // override them.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<DynamicDetailsModel>())
    val okhttpRequest = request.buildRequest()
    val okhttpResponse = request.okHttpClient.newCall(okhttpRequest).execute()
    try {
        return okhttpResponse.request.converter()
            .onConvert(typeOf<DynamicDetailsModel>().javaType, okhttpResponse) as DynamicDetailsModel
    } catch (ce: CancellationException) {
        throw ce
    } catch (ne: NetException) {
        throw ne
    } catch (e: Throwable) {
        throw ConvertException(okhttpResponse, "An unexpected error occurred in the converter", e)
    }
}
