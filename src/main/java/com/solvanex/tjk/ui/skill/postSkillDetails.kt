/*
 * Performs a POST request and converts the response into a SkillOrderDetailsModel. It follows the
 * same order as the Boolean variants: cancellation check, request setup with the caller's block,
 * global interceptor, type tag, synchronous execution and conversion.
 */
package com.solvanex.tjk.ui.skill

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

public suspend fun CoroutineScope.postSkillDetails(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): SkillOrderDetailsModel {
    // Fails fast if the job was cancelled before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
    }.also {
        NetConfig.requestInterceptor?.interceptor(it)
    }
    // Tags the request with SkillOrderDetailsModel after the interceptor has run, so the type set
    // here is the one recorded.
    request.okHttpRequest.setKType(typeOf<SkillOrderDetailsModel>())
    val okHttpRequest = request.buildRequest()
    // Runs blocking, outside the try, so errors from the call itself are not rewrapped.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<SkillOrderDetailsModel>(
            typeOf<SkillOrderDetailsModel>().javaType, response
        ) as SkillOrderDetailsModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        // A converter result that is null or of another type fails the cast and is reported here
        // with the response attached.
        throw ConvertException(
            response, "An unexpected error occurred in the converter", throwable
        )
    }
}
