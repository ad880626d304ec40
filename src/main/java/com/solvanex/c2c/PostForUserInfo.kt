/*
 * Sends a POST request with the Net library and turns the response into a ChatUserInfoModel, with
 * the same build, intercept, execute and convert order as the Boolean variant. The call blocks the
 * current thread, and conversion errors other than cancellation or network exceptions are wrapped
 * with the response.
 */
package com.solvanex.c2c

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.c2c.model.ChatUserInfoModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

suspend fun CoroutineScope.postForUserInfo(
    url: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): ChatUserInfoModel {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        path = url
        method = Method.POST
        // Holds the scope's CoroutineExceptionHandler, or null when the context has none.
        group = coroutineContext[CoroutineExceptionHandler]
        this.tag(tag)
        // The caller's block runs last, so it can override the path, method, group or tag set
        // above.
        block?.invoke(this)
    }
    // A global interceptor, if one is configured, sees the request after the caller's block and
    // before it is built.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ChatUserInfoModel>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        // The converter's result is cast to the model, so a value of another type fails the cast
        // and is wrapped by the last catch.
        response.request.converter()
            .onConvert<ChatUserInfoModel>(typeOf<ChatUserInfoModel>().javaType, response) as ChatUserInfoModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
