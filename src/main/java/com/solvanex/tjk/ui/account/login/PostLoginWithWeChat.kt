/*
 * Performs a POST and returns the body as a TokenModel. The request flows from construction
 * through the caller's block and the optional global interceptor into an OkHttp call that blocks
 * until the response arrives, after which the library's converter builds the result.
 */
package com.solvanex.tjk.ui.account.login

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.common.model.TokenModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postLoginWithWeChat(path: String, tag: Any? = null, block: ((request: BodyRequest) -> Unit)?): TokenModel {
    // Throws at once if the surrounding job is no longer active, so no network call is made.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<TokenModel>())
    val okHttpRequest = request.buildRequest()
    // execute() runs on the current thread and returns once the response arrives, or throws if the
    // call fails.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        // Any conversion error other than cancellation or NetException is rethrown as
        // ConvertException with the response attached.
        return response.request.converter().onConvert<Any>(typeOf<TokenModel>().javaType, response) as TokenModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
