/*
 * Builds and runs a synchronous POST through the Net library's configured client and converts the
 * response into a PhoneModel. The global request interceptor runs before the request is built.
 * Converter failures other than cancellation or NetException are wrapped in ConvertException.
 */
package com.solvanex.c2c

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.open.PhoneModel

import java.util.concurrent.CancellationException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postPhoneHandle(url: String, tag: Any? = null, param: (BodyRequest.() -> Unit)? = null): PhoneModel {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        // Groups the request by the scope's exception handler, if the scope has one.
        setGroup(this@postPhoneHandle.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        param?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<PhoneModel>())
    val newRequest = request.buildRequest()
    // execute() blocks the calling thread, so callers run this on an IO dispatcher.
    val response = request.okHttpClient.newCall(newRequest).execute()
    // 转换器中的意外异常统一包装为 ConvertException
    try {
        // The converter is given PhoneModel's Java type, and its result is cast to PhoneModel.
        return response.request.converter().onConvert<PhoneModel>(typeOf<PhoneModel>().javaType, response) as PhoneModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
