package com.solvanex.tjk.ui.task

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

fun CoroutineScope.addCollectPost(
    url: String,
    tag: Any? = null,
    set: (BodyRequest.() -> Unit)? = null
): Deferred<Boolean> {
    // SupervisorJob replaces the scope's Job as parent, so cancelling the scope won't cancel this
    // call, and failures surface only through await.
    val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        val context = coroutineContext
        context.ensureActive()
        val request = BodyRequest().apply {
            setPath(url)
            method = Method.POST
            setGroup(context[CoroutineExceptionHandler])
            tag(tag)
            // Runs after the defaults, so the caller can override path, method or tag.
            set?.invoke(this)
        }
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<Boolean>())
        val client = request.okHttpClient
        val okHttpRequest = request.buildRequest()
        // This call blocks, which is why it runs on Dispatchers.IO.
        val response = client.newCall(okHttpRequest).execute()
        try {
            val result =
                response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response,) as Boolean
            return@async result
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Other converter errors, including a null or non-Boolean result failing the cast, are
            // wrapped with the response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    })
    return result
}
