package com.solvanex.tjk.ui.skill

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Runs a blocking POST on the current thread and converts the body to Boolean
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postBoolean(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): Boolean {
    // Throws at once if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(this@postBoolean.coroutineContext[CoroutineExceptionHandler.Key])
    }.apply {
        tag(tag)
        block?.invoke(this)
    }
    // The global interceptor runs after block, so it sees the caller's settings.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    // execute() blocks the calling thread; this function switches no dispatcher.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Cancellation and NetException pass through unchanged; any other converter error becomes a
    // ConvertException carrying the response.
    try {
        return response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
