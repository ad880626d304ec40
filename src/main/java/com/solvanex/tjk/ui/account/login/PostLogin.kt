/*
 * Posts to a path and turns the response into a TokenModel. A BodyRequest is built, shaped by the
 * caller's block and then the global interceptor, tagged with the target type, executed
 * synchronously with OkHttp, and handed to the configured converter.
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
suspend fun CoroutineScope.postLogin(path: String, tag: Any? = null, block: ((request: BodyRequest) -> Unit)?): TokenModel {
    // Fails fast with CancellationException if the scope was already cancelled, before any request
    // is built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's block runs before the interceptor, so the interceptor sees the caller's changes
    // and can override them.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<TokenModel>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        // Cancellation and NetException propagate as thrown; any other failure here, including a
        // failed cast to TokenModel, is wrapped in ConvertException with the response.
        return response.request.converter().onConvert<Any>(typeOf<TokenModel>().javaType, response) as TokenModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
