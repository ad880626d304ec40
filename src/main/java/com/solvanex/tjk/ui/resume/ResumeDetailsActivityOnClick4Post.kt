/*
 * Posts to the given path and decodes the reply as a PhoneModel. It uses the same steps as the
 * other POST helpers: caller options and interceptor are applied, the target type is stored, the
 * call blocks, and the response is converted.
 */
package com.solvanex.tjk.ui.resume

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
suspend fun CoroutineScope.postPhoneModel(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): PhoneModel {
    ensureActive()

    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
    }.also { block?.invoke(it) }.also { NetConfig.requestInterceptor?.interceptor(it) }

    request.okHttpRequest.setKType(typeOf<PhoneModel>())
    val okHttpRequest = request.buildRequest()

    // execute() blocks until the server answers, so this belongs off the main thread; the phone
    // flow calls it on Dispatchers.IO.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        // Cancellation and NetException pass through unchanged; any other converter error is
        // wrapped with the response in ConvertException.
        return response.request.converter().onConvert<Any>(typeOf<PhoneModel>().javaType, response) as PhoneModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
