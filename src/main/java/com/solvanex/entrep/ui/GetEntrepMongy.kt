/*
 * Loads a MutableList of EpDataModel by GET. A UrlRequest built from path, tag and block passes
 * through the global interceptor, is executed synchronously, and its response is converted into
 * the list.
 */
package com.solvanex.entrep.ui

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.entrep.model.EpDataModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getEntrepMongy(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): MutableList<EpDataModel> {
    this.coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(this@getEntrepMongy.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // The block runs after path, method, group and tag are set, so any of those it sets again
        // wins.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // typeOf keeps the EpDataModel element argument, so the type recorded here and the javaType
    // passed to onConvert are parameterised rather than a bare list.
    request.okHttpRequest.setKType(typeOf<MutableList<EpDataModel>>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<MutableList<EpDataModel>>(typeOf<MutableList<EpDataModel>>().javaType, response) as MutableList<EpDataModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
