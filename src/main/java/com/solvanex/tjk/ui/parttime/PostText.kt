/*
 * Sends a POST request and returns the response converted to a String. Before the call runs, the
 * request gets the path, the POST method, the coroutine's exception handler as its group, the tag
 * and the caller's changes, and then passes through any global interceptor. The call executes
 * synchronously. The request's converter performs the conversion, and non-network,
 * non-cancellation errors become ConvertException.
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
 * Post for String data
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postText(path: String,tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): String {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Records String as the target type on the OkHttp request so the converter can read it.
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    val okHttpClient: OkHttpClient = request.okHttpClient
    val response = okHttpClient.newCall(okHttpRequest).execute()
    try {
        @Suppress("UNCHECKED_CAST")
        return response.request.converter()
            .onConvert<Any>(typeOf<String>().javaType, response) as  String
    } catch (throwable: Throwable) {
        // Cancellation and NetException are rethrown as they are, so cancellation and network
        // failures are not relabelled as conversion errors.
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
