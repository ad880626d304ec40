/*
 * Works like the String variant but converts the body to ProjectDetailModel. The function is
 * inline, and its block is marked noinline because a nullable function parameter cannot be
 * inlined. The block can edit the request before the global interceptor runs. Cancellation and
 * NetException are rethrown as they are, and any other converter error becomes a ConvertException
 * tied to the response.
 */
package com.solvanex.entrep.ui.project

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.entrep.model.ProjectDetailModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 同步执行 GET 请求，并将响应体转换为 ProjectDetailModel 返回。
 */
suspend inline fun CoroutineScope.getTopRemainTimeDetail(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null,
): ProjectDetailModel {
    // A cancelled coroutine stops here, before any network work.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
    }
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // `typeOf` with a reified class keeps generic details, and its Java form tells the converter
    // what to build.
    val kType = typeOf<ProjectDetailModel>()
    request.okHttpRequest.setKType(kType)
    val okRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okRequest).execute()
    try {
        // The converter result is cast. A body that converts to another type fails the cast, and
        // the last catch wraps that failure.
        return response.request.converter()
            .onConvert<ProjectDetailModel>(kType.javaType, response) as ProjectDetailModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
