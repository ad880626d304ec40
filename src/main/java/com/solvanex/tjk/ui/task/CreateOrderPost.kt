/*
 * Posts to path and converts the response into an OrderBeanModel. It uses the same sequence as the
 * Boolean posts: caller block, global interceptor, expected type stored on the request, blocking
 * execute, then conversion. The response is obtained before the try, so a wrapped error can carry
 * it.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.open.OrderBeanModel

import java.util.concurrent.CancellationException

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import okhttp3.Response

suspend fun CoroutineScope.createOrderPost(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null
): OrderBeanModel {
    // If cancellation was already requested, this throws before the request exists.
    coroutineContext.ensureActive()
    val stringOrNull =
        BodyRequest().apply {
            setPath(path)
            method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(tag)
        }.also { block?.invoke(it) }
    val interceptor = NetConfig.requestInterceptor
    // A null interceptor means no global changes are applied.
    interceptor?.interceptor(stringOrNull)
    stringOrNull.okHttpRequest.setKType(typeOf<OrderBeanModel>())
    val execute: Response = stringOrNull.buildRequest().let {
        stringOrNull.okHttpClient.newCall(it).execute()
    }
    return try {
        execute.request.converter().onConvert<Any?>(typeOf<OrderBeanModel>().javaType, execute) as OrderBeanModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // A null converter result or one of the wrong type fails the cast and is wrapped here with
        // the response.
        throw ConvertException(execute, "An unexpected error occurred in the converter", e)
    }
}
