/*
 * Builds and sends a POST request from inside a coroutine and turns the response into a
 * FullTimeModel. The request takes the path, tag and caller's block, then goes through the global
 * request interceptor if one is set. It is executed and decoded by the request's converter.
 */
package com.solvanex.tjk.ui.fulltime

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** 发送一个 POST 请求获取一个FullTimeModel */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postFullTimeModel(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): FullTimeModel {

    // Throws a cancellation exception before any request is built if the coroutine is already
    // cancelled.
    coroutineContext.ensureActive()

    val request = BodyRequest().apply {

        setPath(path)

        this.method = Method.POST

        setGroup(coroutineContext[CoroutineExceptionHandler.Key])

        this.tag(tag)

        // Runs last, so the caller's block can override the path, method and tag set above.
        block?.invoke(this)
    }

    // Runs after the block, so the interceptor sees the finished request.
    NetConfig.requestInterceptor?.interceptor(request);

    request.okHttpRequest.setKType(typeOf<FullTimeModel>())
    // OkHttp's execute() blocks the calling thread until the response arrives; the coroutine does
    // not suspend here.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<FullTimeModel>(typeOf<FullTimeModel>().javaType, response) as FullTimeModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped so that callers only see ConvertException,
        // NetException or cancellation.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
