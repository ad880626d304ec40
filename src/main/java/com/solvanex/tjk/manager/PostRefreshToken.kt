/*
 * Performs a POST that yields a TokenModel, running the whole exchange inside the caller's
 * coroutine without switching dispatcher. Failures surface as exceptions: cancellation and
 * NetException pass through, and any other converter error becomes a ConvertException that holds
 * the response.
 */
package com.solvanex.tjk.manager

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
suspend fun CoroutineScope.postRefreshToken(path:String, tag:Any ?, block: (BodyRequest.() -> Unit)?) : TokenModel{
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // Attaches the scope's CoroutineExceptionHandler, which may be null, as the request group.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // The interceptor is optional, and when none is configured this step is skipped.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<TokenModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        // javaType converts the Kotlin type into the reflective Type that the converter is given.
        response.request.converter().onConvert<TokenModel>(typeOf<TokenModel>().javaType, response) as TokenModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is reported as a conversion error
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
