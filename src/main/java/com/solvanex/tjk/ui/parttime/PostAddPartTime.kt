/*
 * Sends a POST request built from the path, tag and optional caller block, runs it synchronously
 * on the request's OkHttp client, and converts the response into AddPartTimeModel. Any global
 * request interceptor sees the request before it is built. The expected type is attached to the
 * request so the configured converter knows what to produce. Cancellation and network exceptions
 * propagate unchanged, and any other conversion failure is wrapped in ConvertException together
 * with the response.
 */
package com.solvanex.tjk.ui.parttime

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
import okhttp3.OkHttpClient

/**
 * Post for part-time detail data
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postAddPartTime(path: String,tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): AddPartTimeModel {
    // Throws CancellationException before any request is built if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<AddPartTimeModel>())
    val okHttpRequest = request.buildRequest()
    val okHttpClient: OkHttpClient = request.okHttpClient
    // execute() blocks the current thread until the response arrives.
    val response = okHttpClient.newCall(okHttpRequest).execute()
    try {
        @Suppress("UNCHECKED_CAST")
        return response.request.converter()
            .onConvert(typeOf<AddPartTimeModel>().javaType, response) as  AddPartTimeModel
    } catch (throwable: Throwable) {
        when (throwable) {
            is CancellationException -> throw throwable
            is NetException -> throw throwable
            else -> {
                throw ConvertException(
                    response,
                    "An unexpected error occurred in the converter",
                    throwable
                )
            }
        }
    }
}
