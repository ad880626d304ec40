/*
 * Issues a POST whose response is decoded to TokenModel. Control runs in one pass: cancellation
 * check, request assembly, caller block, global interceptor, type tagging, a blocking OkHttp
 * execute on the current thread, then conversion with error sorting.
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
suspend fun CoroutineScope.postLoginPwd(path: String, tag: Any? = null, block: ((request: BodyRequest) -> Unit)?): TokenModel {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The coroutine's exception handler becomes the request group, or null when the context holds
    // none.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Attaches TokenModel's type to the OkHttp request; the converter call below receives the same
    // type as a Java Type.
    request.okHttpRequest.setKType(typeOf<TokenModel>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        // A response the converter cannot map, or maps to something other than TokenModel, ends as
        // ConvertException; NetException and cancellation are not wrapped.
        return response.request.converter().onConvert<Any>(typeOf<TokenModel>().javaType, response) as TokenModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
