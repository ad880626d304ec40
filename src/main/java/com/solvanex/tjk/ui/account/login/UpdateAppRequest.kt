/*
 * Sends a GET request for the given path with the Net library and returns the body converted to
 * UpdateAppModel. The call builds a UrlRequest, runs the global request interceptor, sets the
 * target type and runs the request on the request's OkHttp client. Errors from the converter other
 * than cancellation and NetException are wrapped in ConvertException.
 */
package com.solvanex.tjk.ui.account.login

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.tjk.ui.user.UpdateAppModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.javaType

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getUpdateAppModel(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): UpdateAppModel {
    // If the scope is already cancelled, this throws CancellationException and no request is made.
    this.coroutineContext.ensureActive()
    val group = this.coroutineContext[CoroutineExceptionHandler]
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(group)
        tag(tag)
        // The caller's block runs last, so it can override the path, method, group or tag set
        // above.
        block?.invoke(this)
    }
    // The interceptor runs before the request is built, so its changes are part of the call.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<UpdateAppModel>())
    val builtRequest = request.buildRequest()
    // execute() blocks the calling thread, and its exceptions are outside the try below.
    val response = request.okHttpClient.newCall(builtRequest).execute()
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<UpdateAppModel>().javaType, response) as UpdateAppModel
    } catch (e: CancellationException) {
        // Rethrown unchanged so cancellation and network errors keep their own type.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped so callers see a network-layer exception
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
