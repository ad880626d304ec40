/*
 * Executes a POST on the current thread and returns the response converted to PhoneModel. The
 * target type is both attached to the OkHttp request with setKType and passed as a Java type to
 * onConvert.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.solvanex.open.PhoneModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 返回PhoneModel的POST请求
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.setDataViewPhonePost(
    path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null
): PhoneModel {
    // Checks for cancellation once, before building; the blocking execute below does not itself
    // check it again.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<PhoneModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<PhoneModel>(
            typeOf<PhoneModel>().javaType, response
        ) as PhoneModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // A null or wrongly typed conversion result fails the cast and, like other converter
        // errors, is wrapped here in ConvertException with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
