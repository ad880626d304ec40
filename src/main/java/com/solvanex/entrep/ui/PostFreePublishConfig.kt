/*
 * Posts to the given path and decodes the response as EntrepPublishConfigModel through the Net
 * converter. It follows the same build, intercept, execute and convert order as the sibling
 * helpers in this package.
 */
package com.solvanex.entrep.ui

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.entrep.model.EntrepPublishConfigModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postFreePublishConfig(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): EntrepPublishConfigModel {
    this.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        // The lookup yields null when the scope carries no CoroutineExceptionHandler, and that
        // null is what setGroup receives.
        setGroup(this@postFreePublishConfig.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<EntrepPublishConfigModel>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        // A null or wrongly typed converter result fails this cast inside the try and is therefore
        // wrapped below as ConvertException, with the response attached.
        return response.request.converter().onConvert<EntrepPublishConfigModel>(typeOf<EntrepPublishConfigModel>().javaType, response) as EntrepPublishConfigModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
