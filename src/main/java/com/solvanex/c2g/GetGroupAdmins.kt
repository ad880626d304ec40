/*
 * Builds a GET UrlRequest tied to the caller's coroutine and converts the reply to
 * List<GroupAdminModel>. The caller's config block and then the global request interceptor can
 * adjust the request before it runs. It then runs as a blocking OkHttp call, and the request's
 * converter parses the body using the full generic type.
 */
package com.solvanex.c2g

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.c2g.model.GroupAdminModel
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Executes a GET request within this scope and converts the response to a list of [GroupAdminModel].
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.getGroupAdmins(path: String, tag: Any? = null, noinline config: (UrlRequest.() -> Unit)? = null): List<GroupAdminModel> {
    // A cancelled scope throws here, before any request is sent.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // This runs after the defaults, so config can override the path, method or tag.
        config?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Storing the KType keeps the List element type, which type erasure would otherwise lose.
    request.okHttpRequest.setKType(typeOf<List<GroupAdminModel>>())
    // execute() blocks the current thread; nothing here moves the call off the caller's
    // dispatcher.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<List<GroupAdminModel>>(typeOf<List<GroupAdminModel>>().javaType, response) as List<GroupAdminModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
